// Stand-in for Media3 Player.Events (a type only: a parameter of Player.Listener).
package j0;

public class I_2 {
}
