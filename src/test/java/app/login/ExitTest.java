package app.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;
import com.dorvera.dev.czarplayer.MainActivity;
import com.dorvera.dev.czarplayer.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testing.Backend;

/**
 * The login screen's countdown, and job 4: the first exit press asks and is forgotten after 2 s. A second press within 2 s calls
 * System.exit (LoginFragment.exitOrConfirm), which a test cannot survive, so it is not pressed here.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void exitAsksOnceAndRearmsAfterTwoSeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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

    @Test
    public void countdownRunsOnLoginButtonAndOutlivesTheScreen() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView login = activity.findViewById(R.id.login_button);
        Backend.until(() -> login.getText().toString().matches("Login \\(\\d+\\)"));
        // Settings replace the login screen (its binding is cleared); later ticks must do no harm.
        activity.findViewById(R.id.options_button).performClick();
        ((TextView) activity.findViewById(R.id.code_field)).setText("0000");
        activity.findViewById(R.id.code_confirm).performClick();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.login_button));
    }
}
