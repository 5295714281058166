// Stand-in for Media3 DrmSessionManager.DRM_UNSUPPORTED (an anonymous class in the library): no DRM; formats here carry no DRM data, so no session and crypto type 0.
package androidx.media3.exoplayer.drm;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;

import app.io.Callbacks;
import app.io.NoOp;

public final class UnsupportedDrmSessionManager implements Callbacks {
    /** kind of the merged class; 0 is the manager without DRM support. */
    public UnsupportedDrmSessionManager(int kind) {
    }

    @Override
    public void attach(Looper looper, PlayerId playerId) {
    }

    /** preacquireSession: the empty session reference. */
    @Override
    public NoOp create(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return NoOp.INSTANCE;
    }

    /** acquireSession: null, since a format without DRM init data needs no session. */
    @Override
    public DrmSession createSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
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
    public int getPriority(Format format) {
        return 0;
    }
}
