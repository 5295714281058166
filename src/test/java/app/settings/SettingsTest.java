/*
 * Drives the settings flow through the main activity's real views. The options button opens a code
 * screen: "0000" leads to the settings screen, while a wrong code such as "1234" goes back to
 * login. From the settings screen the tests check the default values, the system-settings button,
 * saving by long press, serial generation and the connection check. Helpers click, type and
 * confirm, and shown idles the main looper before any fragment lookup so that posted transactions
 * have landed. Saved values are read straight from the "settings" preferences.
 */
package app.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.login.LoginFragment;
import code.CodeFragment;
import com.dorvera.dev.czarplayer.MainActivity;
import com.dorvera.dev.czarplayer.R;
import com.dorvera.dev.czarplayer.TVMainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;
import testing.Backend;
import ui.BaseActivity;

/** Options → code screen → settings, as a user clicks through them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The running activity; start puts MainActivity here before each test, and the TV test swaps
     * in TVMainActivity.
     */
    private ActivityController<? extends BaseActivity> controller;
    /**
     * The preferences the settings screen saves into, read here to see what a save stored;
     * Robolectric gives each test a fresh application, so it starts empty.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("settings", Context.MODE_PRIVATE);

    @Before
    public void start() {
        controller = Backend.startHeld(MainActivity.class, null);
    }

    /**
     * Runs all posted main-looper work before the lookup, so fragment changes made by a click are
     * in place; gives null when no fragment of that type is shown.
     */
    private <T> T shown(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return Backend.fragment(controller.get(), type);
    }

    private View view(int id) {
        return controller.get().findViewById(id);
    }

    private TextView text(int id) {
        return (TextView) view(id);
    }

    /**
     * Goes options, code, confirm, and demands that the code screen be gone afterwards whether the
     * code was right or wrong; gives the settings fragment, or null when the code was refused.
     */
    private SettingsFragment openSettings(String code) {
        view(R.id.options_button).performClick();
        assertNotNull(shown(CodeFragment.class));
        text(R.id.code_field).setText(code);
        view(R.id.code_confirm).performClick();
        assertNull(shown(CodeFragment.class));
        return shown(SettingsFragment.class);
    }

    @Test
    public void onlyTheRightCodeShowsDefaultsAndCloseReturns() {
        // A wrong code closes the code screen without opening settings, leaving the login screen
        // that was under it.
        assertNull(openSettings("1234"));
        assertNotNull(shown(LoginFragment.class));
        assertNotNull(openSettings("0000"));
        assertEquals("localhost", text(R.id.popup_host_box).getText().toString());
        assertEquals("8080", text(R.id.textView7).getText().toString());
        assertEquals("8443", text(R.id.textView8).getText().toString());
        assertEquals("demo", text(R.id.textView11).getText().toString());
        assertEquals("demo", text(R.id.textView5).getText().toString());
        assertEquals("UNKNOWN", text(R.id.textView9).getText().toString());
        assertFalse(((CheckBox) view(R.id.use_ssl_checkbox)).isChecked());
        assertTrue(((CheckBox) view(R.id.play_last_checkbox)).isChecked());
        view(R.id.close_button).performClick();
        // Checked once with no looper run and once after idling, which shows that Close removes
        // the screen at once rather than through a posted transaction.
        assertNull(Backend.fragment(controller.get(), SettingsFragment.class));
        assertNull(shown(SettingsFragment.class));
        assertNotNull(shown(LoginFragment.class));
    }

    @Test
    public void systemSettingsButtonOpensAndroidSettings() {
        openSettings("0000");
        view(R.id.credentials_button).performClick();
        boolean opened = false;
        // Drains every activity start queued so far, since startup may have queued others; any one
        // with the system settings action is enough.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened |= "android.settings.SETTINGS".equals(i.getAction());
        }
        assertTrue(opened);
        assertNotNull(shown(LoginFragment.class));
    }

    @Test
    public void longPressSaveStoresAndReturnsToLogin() {
        openSettings("0000");
        // With an empty host the long press goes unhandled (false), nothing is stored and the
        // settings screen stays.
        text(R.id.popup_host_box).setText("");
        assertFalse(view(R.id.generate_serial_button).performLongClick());
        assertFalse(prefs.contains("HOST"));
        assertNotNull(shown(SettingsFragment.class));
        text(R.id.popup_host_box).setText("tv.example");
        text(R.id.textView7).setText("81");
        text(R.id.textView8).setText("444");
        text(R.id.textView11).setText("bob");
        text(R.id.textView5).setText("secret");
        // Each click toggles its box: SSL goes from off to on, and play-last from on to off.
        view(R.id.use_ssl_checkbox).performClick();
        view(R.id.play_last_checkbox).performClick();
        // The play-last box writes its preference as soon as it is clicked, before any save.
        assertFalse(prefs.getBoolean("PLAY_LAST_CHANNEL", true));
        // A plain click on the save button stores nothing; only the long press at the next step
        // saves.
        view(R.id.generate_serial_button).performClick();
        assertFalse(prefs.contains("HOST"));
        assertTrue(view(R.id.generate_serial_button).performLongClick());
        assertNull(Backend.fragment(controller.get(), SettingsFragment.class));
        assertEquals("tv.example", prefs.getString("HOST", null));
        assertEquals("81", prefs.getString("PORT", null));
        assertEquals("444", prefs.getString("PORT_SSL", null));
        assertEquals("bob", prefs.getString("USERNAME", null));
        assertEquals("secret", prefs.getString("PASSWORD", null));
        assertTrue(prefs.getBoolean("USE_SSL", false));
        assertFalse(prefs.getBoolean("PLAY_LAST_CHANNEL", true));
        assertNull(shown(SettingsFragment.class));
        assertNotNull(shown(LoginFragment.class));
        // The login screen shown after the save fills its username field from the stored value.
        assertEquals("bob", text(R.id.username_field).getText().toString());
    }

    /** On the TV entry too, Close and long-press Save take the settings screen away at once. */
    @Test
    public void tvCloseAndSaveRemoveSettings() {
        // Replaces the MainActivity controller from start, so every lookup below reads the TV
        // activity.
        controller = Backend.startHeld(TVMainActivity.class, null);
        openSettings("0000");
        view(R.id.close_button).performClick();
        assertNull(Backend.fragment(controller.get(), SettingsFragment.class));
        assertNotNull(shown(LoginFragment.class));
        openSettings("0000");
        assertTrue(view(R.id.generate_serial_button).performLongClick());
        assertNull(Backend.fragment(controller.get(), SettingsFragment.class));
    }

    @Test
    public void generateSerialShowsNewSerial() {
        openSettings("0000");
        view(R.id.control_layout_settings).performClick();
        String serial = text(R.id.textView9).getText().toString();
        // The new serial in textView9 must be six or more capital letters or digits; the value
        // becomes the failure message.
        assertTrue(serial, serial.matches("[0-9A-Z]{6,}"));
    }

    @Test
    public void longPressRestartTestsTheConnection() {
        // Starts the test backend; the asserts below show that each request is kept as a line of
        // method, path and auth scheme.
        BackendServer server = Backend.start();
        openSettings("0000");
        assertTrue(view(R.id.control_layout_restart).performLongClick());
        // The answer arrives later as a toast, so the test polls until one exists.
        Backend.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Connection to the server works", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().toString(), server.requests().get(0).startsWith("GET /api/client/login Basic "));
        server.stop();
        // Clears the first toast so that the next wait sees only the toast from the second check.
        ShadowToast.reset();
        assertTrue(view(R.id.control_layout_restart).performLongClick());
        Backend.until(() -> ShadowToast.getLatestToast() != null);
        // With the server stopped, the same long press reports the connection exception instead.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Connection failed: ConnectException"));
    }
}
