// Stand-in for Media3 Player.Commands (a type only: a parameter of Player.Listener).
package j0;

public class B_2 {
}
