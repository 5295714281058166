package ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import fragments.FragmentHost;

/**
 * The app's activity base: its fragment manager (h) doubles as the event bus the screens publish their results on.
 */
public class BaseActivity extends FragmentActivity implements LifecycleOwner {
    /** Read by the event handlers; the value is not used. */
    public static int state;

    public FragmentHost eventBus() {
        return h();
    }

    /**
     * Closes settings and shows the login screen again: the activity is recreated, so the start-up runs again
     * with the settings just saved.
     */
    public void refresh() {
        recreate();
    }
}
