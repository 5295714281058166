// Stand-in for Media3 MediaMetadata (a type only: a parameter of Player.Listener).
package j0;

public class J_2 {
}
