// Stand-in for AndroidX FragmentActivity/ComponentActivity: owns the fragment manager, whose fragments are shown
// in this window's views and torn down with the activity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    final FragmentManager fragmentManager = new FragmentManager(new FragmentHostCallback(this), null);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }

    /** The back dispatcher's fallback: the platform's own Back handling. */
    public static void performBackPressed(FragmentActivity activity) {
        activity.platformBackPressed();
    }

    private void platformBackPressed() {
        super.onBackPressed();
    }
}
