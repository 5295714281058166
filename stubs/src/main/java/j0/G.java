// Stand-in for Media3 PlaybackException: the error handed to Player.Listener.r (onPlayerError).
package j0;

public class G extends Exception {
    public G(String message, Throwable cause) {
        super(message, cause);
    }
}
