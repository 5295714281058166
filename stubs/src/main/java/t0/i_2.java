// Stand-in for Media3 DashSegmentIndex.
package t0;

public interface i_2 {
    long a(long timeUs, long periodDurationUs);

    long b(long segmentNum);

    long g(long segmentNum, long periodDurationUs);

    long n(long periodDurationUs);

    long y(long periodDurationUs, long nowUnixTimeUs);

    long p(long periodDurationUs, long nowUnixTimeUs);

    long q(long periodDurationUs, long nowUnixTimeUs);

    long i();

    u0.j_2 z(long segmentNum);

    boolean f();
}
