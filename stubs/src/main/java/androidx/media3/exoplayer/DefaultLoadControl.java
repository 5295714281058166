// Stand-in for Media3 DefaultLoadControl: the buffer sizes and assertGreaterOrEqual.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class DefaultLoadControl {
    /**
     * Arguments are ignored and unchecked, unlike Media3, which validates them.
     */
    public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs) {
    }

    public static void assertGreaterOrEqual(int value1, int value2, String name1, String name2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }
}
