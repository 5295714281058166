// Stand-in for Media3 PlaybackParameters (a type only: a parameter of Player.Listener).
package j0;

public class H_2 {
}
