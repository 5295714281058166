// Stand-in for Media3 PlaybackInfo: the position.
package androidx.media3.exoplayer;

public final class PlaybackInfo {
    public long positionUs;
}
