package app.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.dorvera.dev.czarplayer.MainActivity;
import com.dorvera.dev.czarplayer.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testing.Backend;

/**
 * The first exit press asks and is forgotten after 2 s. A second press within 2 s calls
 * System.exit (LoginFragment.exitOrConfirm), which a test cannot survive, so it is not pressed here.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void exitAsksOnceAndRearmsAfterTwoSeconds() {
        MainActivity activity = Backend.startHeld(MainActivity.class, null).get();
        activity.findViewById(R.id.exit_button).performClick();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ShadowToast.reset();
        // BACK released on the login screen asks again instead of leaving.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
