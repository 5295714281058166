// Stand-in for AndroidX FragmentActivity/ComponentActivity: owns the fragment manager (h = getSupportFragmentManager),
// whose fragments are shown in this window's views and torn down with the activity.
package androidx.fragment.app;

import android.app.Activity;

import fragments.FragmentHost;

public class FragmentActivity extends Activity {
    final FragmentHost fragmentHost = new FragmentHost(new FragmentHostCallback(this), null);

    public FragmentHost h() {
        return fragmentHost;
    }

    @Override
    protected void onDestroy() {
        fragmentHost.dispatchDestroy();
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
