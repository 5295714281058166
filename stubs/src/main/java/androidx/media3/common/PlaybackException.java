// Stand-in for Media3 PlaybackException: the error handed to Player.Listener.onPlayerError.
package androidx.media3.common;

public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
