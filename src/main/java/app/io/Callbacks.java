package app.io;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.UnsupportedDrmSessionManager;

public interface Callbacks {

    void attach(Looper looper, PlayerId source);
    NoOp create(DrmSessionEventListener.EventDispatcher events, Format input);
    DrmSession createSession(DrmSessionEventListener.EventDispatcher events, Format input);
    void release();
    void stop();
    int getPriority(Format input);

    /**
     * Interface fields are static final, so EMPTY is one shared instance.
     */
    UnsupportedDrmSessionManager EMPTY = new UnsupportedDrmSessionManager(0);
}
