// Stand-in for Media3 DrmSessionManager.DRM_UNSUPPORTED: no DRM; formats here carry no DRM data, so no session and crypto type 0.
package S2;

import D0.N_2;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSession;

import app.io.Callbacks;
import app.io.NoOp;

import j0.o_2;

import r0.j_2;

public final class e implements Callbacks {
    /** kind of the merged class; 0 is the manager without DRM support. */
    public e(int kind) {
    }

    @Override
    public void attach(Looper looper, j_2 playerId) {
    }

    /** preacquireSession: the empty session reference. */
    @Override
    public NoOp create(N_2 eventDispatcher, o_2 format) {
        return NoOp.INSTANCE;
    }

    /** acquireSession: null, since a format without DRM init data needs no session. */
    @Override
    public DrmSession createSession(N_2 eventDispatcher, o_2 format) {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void stop() {
    }

    /** getCryptoType: C.CRYPTO_TYPE_NONE. */
    @Override
    public int getPriority(o_2 format) {
        return 0;
    }
}
