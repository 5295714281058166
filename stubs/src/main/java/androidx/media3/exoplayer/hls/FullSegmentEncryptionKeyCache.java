// Stand-in for Media3 HLS FullSegmentEncryptionKeyCache: only the LinkedHashMap behind it.
package androidx.media3.exoplayer.hls;

import java.util.LinkedHashMap;

public final class FullSegmentEncryptionKeyCache {
    /** The cache's backing map (an anonymous class in the library). */
    public static class BackingMap extends LinkedHashMap {
        public BackingMap(int initialCapacity, float loadFactor, boolean accessOrder) {
            super(initialCapacity, loadFactor, accessOrder);
        }
    }
}
