// Stand-in for Media3 PlayerId (a type only).
package androidx.media3.exoplayer.analytics;

public class PlayerId {
}
