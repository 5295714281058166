package com.dorvera.dev.czarplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import app.login.LoginFragment;
import code.CodeFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static LoginFragment shownLogin(BaseActivity a) {
        List<?> fragments = a.h().c.k();
        assertEquals(1, fragments.size());
        LoginFragment login = (LoginFragment) fragments.get(0);
        ViewGroup container = a.findViewById(R.id.main_activity_container);
        assertSame(login.rootView, container.getChildAt(0));
        assertSame(a, login.g());
        return login;
    }

    /** Jobs 1 and 2: each activity opens on the login screen with demo/demo; its options button reaches the activity. */
    @Test
    public void startShowsLoginAndOptionsOpenCodeScreen() {
        for (Class<? extends BaseActivity> cls : List.of(MainActivity.class, TVMainActivity.class)) {
            BaseActivity a = Robolectric.buildActivity(cls).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(a.h(), a.eventBus());
            LoginFragment login = shownLogin(a);
            assertEquals("demo", ((EditText) a.findViewById(R.id.username_field)).getText().toString());
            assertEquals("demo", ((EditText) a.findViewById(R.id.password_field)).getText().toString());

            // "showOptionsMini" goes out through the fragment's k() and comes back as the code screen
            a.findViewById(R.id.options_button).performClick();
            List<?> fragments = a.h().c.k();
            assertEquals(2, fragments.size());
            assertSame(login, fragments.get(0));
            assertTrue(fragments.get(1) instanceof CodeFragment);
            assertSame(a.h(), login.k());
        }
    }

    /** refresh (after settings are saved or closed): a new activity shows a new login screen; the old one is torn down. */
    @Test
    public void refreshShowsLoginAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity old = controller.get();
        LoginFragment oldLogin = shownLogin(old);
        old.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(old, controller.get());
        assertNotSame(oldLogin, shownLogin(controller.get()));
        assertTrue(oldLogin.P);
        assertNull(oldLogin.binding);
        assertNull(oldLogin.rootView);
        assertTrue(old.h().c.k().isEmpty());
    }
}
