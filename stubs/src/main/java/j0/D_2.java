// Stand-in for Media3 AudioAttributes (a type only: a parameter of Player.Listener).
package j0;

public class D_2 {
}
