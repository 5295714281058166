// Stand-in for Media3 CuesResolver: add cues, cues at a time, discard, previous/next change time, clear.
package F0;

public interface a_2 {
    boolean i(i1.a_2 cues, long currentPositionUs);

    com.google.common.collect.ImmutableList a(long timeUs);

    void r(long timeUs);

    long j(long timeUs);

    long p(long timeUs);

    void clear();
}
