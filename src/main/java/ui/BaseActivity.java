package ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * The app's activity base: the screens publish their results on its fragment manager.
 */
public class BaseActivity extends FragmentActivity implements LifecycleOwner {
    /**
     * Closes settings and shows the login screen again: the activity is recreated, so the start-up runs again
     * with the settings just saved.
     */
    public void refresh() {
        recreate();
    }
}
