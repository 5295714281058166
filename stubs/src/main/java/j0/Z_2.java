// Stand-in for Media3 Tracks (a type only: a parameter of Player.Listener).
package j0;

public class Z_2 {
}
