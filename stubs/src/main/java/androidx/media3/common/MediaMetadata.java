// Stand-in for Media3 MediaMetadata (a type only: a parameter of Player.Listener).
package androidx.media3.common;

public class MediaMetadata {
}
