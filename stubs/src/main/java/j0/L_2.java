// Stand-in for Media3 Player.PositionInfo (a type only: a parameter of Player.Listener).
package j0;

public class L_2 {
}
