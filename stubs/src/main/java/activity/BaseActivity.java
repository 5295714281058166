// Stand-in for AndroidX FragmentActivity/ComponentActivity: owns the fragment manager (h = getSupportFragmentManager),
// whose fragments are shown in this window's views and torn down with the activity.
package activity;

import android.app.Activity;

import a0.u_2;
import fragments.FragmentHost;

public class BaseActivity extends Activity {
    final FragmentHost fragmentHost = new FragmentHost(new u_2(this), null);

    public FragmentHost h() {
        return fragmentHost;
    }

    @Override
    protected void onDestroy() {
        fragmentHost.dispatchDestroy();
        super.onDestroy();
    }

    /** The back dispatcher's fallback: the platform's own Back handling. */
    public static void performBackPressed(BaseActivity activity) {
        activity.platformBackPressed();
    }

    private void platformBackPressed() {
        super.onBackPressed();
    }
}
