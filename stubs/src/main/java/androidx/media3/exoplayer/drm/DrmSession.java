// Stand-in for Media3 DrmSession: named only as the type DrmSessionManager.acquireSession returns.
package androidx.media3.exoplayer.drm;

public interface DrmSession {
}
