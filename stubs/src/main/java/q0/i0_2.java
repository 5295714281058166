// Stand-in for Media3 PlaybackInfo: the position (s).
package q0;

public final class i0_2 {
    public long s;
}
