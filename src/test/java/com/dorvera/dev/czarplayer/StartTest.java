package com.dorvera.dev.czarplayer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import app.login.LoginFragment;
import code.CodeFragment;
import java.util.List;
import loading.LoadingFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;
import testing.Backend;
import ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Each activity opens on the login screen with demo/demo; its options button reaches the activity. */
    @Test
    public void startShowsLoginAndOptionsOpenCodeScreen() {
        for (Class<? extends BaseActivity> cls : List.of(MainActivity.class, TVMainActivity.class)) {
            BaseActivity a = Backend.startHeld(cls, null).get();
            shadowOf(Looper.getMainLooper()).idle();
            List<?> fragments = a.getSupportFragmentManager().fragmentStore.getFragments();
            assertEquals(1, fragments.size());
            LoginFragment login = (LoginFragment) fragments.get(0);
            ViewGroup container = a.findViewById(R.id.main_activity_container);
            assertSame(login.view, container.getChildAt(0));
            assertEquals("demo", ((EditText) a.findViewById(R.id.username_field)).getText().toString());
            assertEquals("demo", ((EditText) a.findViewById(R.id.password_field)).getText().toString());

            // "showOptionsMini" goes out through the fragment's getParentFragmentManager() and comes back as the
            // code screen
            a.findViewById(R.id.options_button).performClick();
            fragments = a.getSupportFragmentManager().fragmentStore.getFragments();
            assertEquals(2, fragments.size());
            assertSame(login, fragments.get(0));
            assertTrue(fragments.get(1) instanceof CodeFragment);
        }
    }

    /** The permissions of the last request an activity makes at its start. */
    private static String[] lastRequest(Class<? extends BaseActivity> cls) {
        return shadowOf(Backend.startHeld(cls, null).get()).getLastRequestedPermission().requestedPermissions;
    }

    /** Each activity asks for the storage permissions it lacks (the last ask is read, or write once read is held). */
    @Test
    public void startAsksForMissingStoragePermissions() {
        for (Class<? extends BaseActivity> cls : List.of(MainActivity.class, TVMainActivity.class)) {
            assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, lastRequest(cls));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        for (Class<? extends BaseActivity> cls : List.of(MainActivity.class, TVMainActivity.class)) {
            assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, lastRequest(cls));
        }
    }

    /** The countdown logs in by itself when it starts; a failure leaves the screen counting down to the next try. */
    @Test
    public void countdownLogsInWithoutAClick() {
        BackendServer server = Backend.start();
        server.stop();
        BaseActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button login = a.findViewById(R.id.login_button);
        TextView status = a.findViewById(R.id.status_text);
        Backend.until(() -> status.getText().toString().contains("ConnectException")
                && login.getText().toString().matches("Login \\(\\d+\\)"));
        assertTrue(login.isEnabled());
        assertNotNull(Backend.fragment(a, LoginFragment.class));

        server = Backend.start();
        try {
            BaseActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
            LoginFragment loginScreen = Backend.fragment(b, LoginFragment.class);
            Backend.until(() -> Backend.fragment(b, LoadingFragment.class) != null);
            assertEquals("GET /api/client/login Basic ZGVtbzpkZW1v", server.requests().get(0));
            // the countdown's thread ends with the login screen
            assertTrue(loginScreen.executor.isShutdown());
        } finally {
            server.stop();
        }
    }
}
