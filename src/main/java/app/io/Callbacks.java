/*
 * Declares a DRM session manager contract for Media3 playback: binding to a Looper and PlayerId,
 * creating sessions for a Format, priority lookup, stop and release, plus one shared manager that
 * supports no DRM.
 */
package app.io;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.UnsupportedDrmSessionManager;

public interface Callbacks {

    void attach(Looper looper, PlayerId playerId);
    NoOp create(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);
    DrmSession createSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);
    void release();
    void stop();
    int getPriority(Format format);

    /**
     * Interface fields are implicitly public static final, so every user shares this one instance.
     */
    UnsupportedDrmSessionManager EMPTY = new UnsupportedDrmSessionManager(0);
}
