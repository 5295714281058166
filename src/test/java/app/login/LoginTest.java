/*
 * Robolectric tests of the login screen against a local BackendServer: good credentials reach the
 * channel-loading screen, a login the countdown started is not repeated by a tap, and a wrong
 * password or a stopped server keeps the login screen with a message. Each test starts the server
 * itself, and stop shuts it after the test.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.dorvera.dev.czarplayer.MainActivity;
import com.dorvera.dev.czarplayer.R;
import epg.EpgFragment;
import loading.LoadingFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;
    private MainActivity activity;

    /**
     * Runs after each test, so no server outlives the test that started it.
     */
    @After
    public void stop() {
        server.stop();
    }

    /**
     * Starts the backend before the activity, and keeps the activity in the field that failedLogin
     * reads.
     */
    private MainActivity start() {
        server = Backend.start();
        return activity = Backend.startHeld(MainActivity.class, null).get();
    }

    /** Presses login with the given password and waits for the answer; the login screen must stay. */
    private String failedLogin(String password) {
        ((EditText) activity.findViewById(R.id.password_field)).setText(password);
        Button login = activity.findViewById(R.id.login_button);
        login.performClick();
        // The button being enabled again is taken as the end of the login attempt.
        Backend.until(login::isEnabled);
        assertNotNull(Backend.fragment(activity, LoginFragment.class));
        // 8 is View.GONE: after a failure the progress indicator is hidden again.
        assertEquals(8, activity.findViewById(R.id.login_progress).getVisibility());
        return ((TextView) activity.findViewById(R.id.status_text)).getText().toString();
    }

    @Test
    public void goodCredentialsOpenTheChannelLoadingScreen() {
        start();
        // No credentials are typed, so the login uses what the fields already hold; the first
        // request the server saw must be the login with Basic authentication.
        activity.findViewById(R.id.login_button).performClick();
        Backend.until(() -> Backend.fragment(activity, LoadingFragment.class) != null);
        assertEquals("demo", activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("USERNAME", ""));
        assertTrue(server.requests().get(0).endsWith("/api/client/login Basic ZGVtbzpkZW1v"));
    }

    /** A tap while the countdown's login is unanswered starts no second login. */
    @Test
    public void countdownLoginTakesNoSecondLoginFromATap() throws InterruptedException {
        server = Backend.start();
        // Built with setup() instead of Backend.startHeld, so the app's own start-up runs,
        // including the countdown that logs in by itself.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button login = activity.findViewById(R.id.login_button);
        // A real sleep and then idling the main looper let the countdown fire; the tap happens
        // only if the button is still enabled, and either way exactly one login request may reach
        // the server.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        if (login.isEnabled()) login.performClick();
        // The EPG fragment appearing means the login went through and the player was reached.
        Backend.until(() -> Backend.fragment(activity, EpgFragment.class) != null);
        assertEquals(1, server.requests().stream().filter(r -> r.contains("/login ")).count());
    }

    @Test
    public void wrongPasswordOrNoServerLeavesTheLoginScreenWithAMessage() {
        start();
        // A wrong password yields a status containing the HTTP code 401.
        assertTrue(failedLogin("wrong").contains("401"));
        // With the server stopped, the same button must report a connection failure instead.
        server.stop();
        assertTrue(failedLogin("demo").contains("Connect"));
    }
}
