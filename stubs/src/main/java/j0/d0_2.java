// Stand-in for Media3 VideoSize (a type only: a parameter of Player.Listener).
package j0;

public class d0_2 {
}
