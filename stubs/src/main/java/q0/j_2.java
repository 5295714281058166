// Stand-in for Media3 DefaultLoadControl: the buffer sizes and assertGreaterOrEqual (a).
package q0;

public final class j_2 {
    public j_2(H0.e allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs) {
    }

    public static void a(int value1, int value2, String name1, String name2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }
}
