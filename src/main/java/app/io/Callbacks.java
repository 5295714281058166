package app.io;

import D0.N_2;

import android.os.Looper;

import androidx.media3.common.Format;

import callback.LoginCallback;

import r0.j_2;

public interface Callbacks {

    void attach(Looper looper, j_2 source);
    NoOp create(N_2 events, Format input);
    LoginCallback createSession(N_2 events, Format input);
    void release();
    void stop();
    int getPriority(Format input);

    /**
     * Interface fields are static final, so EMPTY is one shared instance.
     */
    S2.e EMPTY = new S2.e(0);
}
