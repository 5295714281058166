/*
 * Drives the app from its own start-up, which logs in against the local BackendServer, to the
 * player screen, then tests its two code prompts. On a locked row, the number pad in number_pad
 * closes on BACK and on a wrong code and lets channel 5 play with an accepted code. From the side
 * menu, the settings entry asks for the settings code, and SettingsFragment saves credentials and
 * host, generates a serial and fetches credentials, after which the preferences hold settings code
 * 1111 and parental code 4321. Helpers read an overlay as a container's first child and count
 * server requests by path.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.settings.SettingsFragment;
import com.dorvera.dev.czarplayer.MainActivity;
import com.dorvera.dev.czarplayer.R;
import epg.EpgFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;
import testing.Backend;

/** The parental number pad, and settings opened from the player's side menu. */
@RunWith(RobolectricTestRunner.class)
public class ParentalAndSettingsTest {
    /**
     * JUnit creates one instance per test, so each test gets its own server.
     */
    private final BackendServer server = Backend.start();
    /**
     * The same settings preferences the app reads, so a code written here is the one the app
     * checks.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("settings", Context.MODE_PRIVATE);
    private MainActivity activity;
    private PlayerScreen screen;

    @After
    public void stop() {
        server.stop();
    }

    /** Starts the app, which logs in by itself, and waits for the player screen. */
    private void openPlayer() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The assignment inside the condition keeps the last lookup, so screen is set once the
        // EpgFragment appears.
        Backend.until(() -> (screen = player()) != null);
    }

    private PlayerScreen player() {
        EpgFragment player = Backend.fragment(activity, EpgFragment.class);
        return player == null ? null : player.screen;
    }

    /** The overlay shown in a container of the player, or null. */
    private View overlay(int container) {
        ViewGroup group = activity.findViewById(container);
        // An empty container means no overlay is shown.
        return group.getChildCount() == 0 ? null : group.getChildAt(0);
    }

    private void enter(int container, String code) {
        ((TextView) overlay(container).findViewById(R.id.code_field)).setText(code);
        overlay(container).findViewById(R.id.code_confirm).performClick();
    }

    private long requests(String path) {
        // The trailing space makes the path match exactly, so a longer path with the same start is
        // not counted.
        return server.requests().stream().filter(r -> r.startsWith("GET " + path + " ")).count();
    }

    private void clickRow(int row) {
        ListView list = screen.channelList;
        // Goes through the list's item-click listener with a freshly built row view.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    @Test
    public void lockedChannelPlaysOnlyWithItsCode() {
        // Written before start-up, so the app reads 4321 as the parental code.
        prefs.edit().putString("PARENTAL_CODE", "4321").commit();
        openPlayer();
        // Row 4 holds channel 5, which opens the number pad; BACK released in its code field
        // closes the pad without playing.
        clickRow(4);
        overlay(R.id.number_pad).findViewById(R.id.code_field)
                .dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(overlay(R.id.number_pad));
        clickRow(4);
        // A wrong code closes the pad and channel 1 keeps playing.
        enter(R.id.number_pad, "0000");
        assertNull(overlay(R.id.number_pad));
        assertEquals(1, screen.channelPlayer.currentChannel.number);
        clickRow(4);
        // The code 1234 also lets channel 5 play.
        enter(R.id.number_pad, "1234");
        assertEquals(5, screen.channelPlayer.currentChannel.number);
        // Switching to channel 1 and back to channel 5 with the preferences code must fetch
        // channel 5's playlist a second time.
        clickRow(0);
        clickRow(4);
        enter(R.id.number_pad, "4321");
        Backend.until(() -> requests("/api/client/dash/5/5.m3u8") == 2);
        assertEquals(5, screen.channelPlayer.currentChannel.number);
    }

    /** BACK on the player opens the side menu; its settings entry shows the code prompt. */
    private View prompt() {
        // The player view needs focus for BACK to reach it; BACK opens the side menu, whose second
        // entry, settings, shows the code prompt in fragment_container.
        screen.playerView.requestFocus();
        screen.playerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.recyclerView.getChildAt(1).performClick();
        return overlay(R.id.fragment_container);
    }

    private SettingsFragment openSettings(String code) {
        assertNotNull(prompt());
        enter(R.id.fragment_container, code);
        // A correct code adds a SettingsFragment to the screen's fragment manager; otherwise the
        // prompt must be gone and null is returned.
        for (Object f : screen.fragmentManager.fragmentStore.getFragments()) {
            if (f instanceof SettingsFragment) return (SettingsFragment) f;
        }
        assertNull(overlay(R.id.fragment_container));
        return null;
    }

    @Test
    public void settingsFromTheSideMenu() {
        openPlayer();
        // BACK released in the code field closes the prompt without opening settings.
        prompt().findViewById(R.id.code_field).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(overlay(R.id.fragment_container));
        // 1111 does not open settings at this point; 0000 does.
        assertNull(openSettings("1111"));
        SettingsFragment settings = openSettings("0000");
        settings.passwordField.setText("wrong");
        // Saving takes a long click; with a wrong password the server answers 401 and settings
        // stay open.
        settings.binding.saveButton.performLongClick();
        Backend.until(() -> ShadowToast.getTextOfLatestToast().contains("401"));
        assertNotNull(overlay(R.id.fragment_container));
        settings.passwordField.setText("demo");
        settings.hostField.setText("127.0.0.1");
        settings.binding.saveButton.performLongClick();
        // Saving a good password and a new host logs in again and reloads channels, giving the
        // third login and the second channel list; the host is stored, settings close and the
        // channel list shows again.
        Backend.until(() -> requests("/api/client/login") == 3 && requests("/api/client/getChannels") == 2);
        assertEquals("127.0.0.1", prefs.getString("HOST", null));
        assertNull(overlay(R.id.fragment_container));
        assertEquals(View.VISIBLE, screen.listContainer.getVisibility());

        settings = openSettings("0000");
        // The serial shown is stored lower-cased under SERIAL_UUID.
        settings.generateSerialButton.performClick();
        assertEquals(settings.serialView.getText().toString().toLowerCase(), prefs.getString("SERIAL_UUID", ""));
        // The stored serial is replaced with a fixed value before the credentials fetch, which
        // ends with a third channel load.
        prefs.edit().putString("SERIAL_UUID", "TESTSERIAL").commit();
        settings.credentialsButton.performClick();
        Backend.until(() -> requests("/api/client/getChannels") == 3);
        assertEquals("1111", prefs.getString("SETTINGS_CODE", null));
        assertEquals("4321", prefs.getString("PARENTAL_CODE", null));
        settings.closeButton.performClick();
        assertNull(overlay(R.id.fragment_container));
        // After the fetch, 0000 no longer opens settings and 1111 does.
        assertNull(openSettings("0000"));
        assertNotNull(openSettings("1111"));
    }
}
