package app.io;

import D0.N_2;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSession;

import j0.o_2;

import r0.j_2;

public interface Callbacks {

    void attach(Looper looper, j_2 source);
    NoOp create(N_2 events, o_2 input);
    DrmSession createSession(N_2 events, o_2 input);
    void release();
    void stop();
    int getPriority(o_2 input);

    /**
     * Interface fields are static final, so EMPTY is one shared instance.
     */
    S2.e EMPTY = new S2.e(0);
}
