// Stand-in for Media3 DrmSessionEventListener: its EventDispatcher (a type only).
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    /** Stand-in for Media3 DrmSessionEventListener.EventDispatcher (a type only). */
    class EventDispatcher {
    }
}
