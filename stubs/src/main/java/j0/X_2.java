// Stand-in for Media3 Timeline (a type only: a parameter of Player.Listener).
package j0;

public class X_2 {
}
