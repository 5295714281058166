// Stand-in for Media3 Tracks (a type only: a parameter of Player.Listener).
package androidx.media3.common;

public class Tracks {
}
