// Stand-in for AndroidX ActivityCompat.requestPermissions (request and askFor are the same call, under two names).
package access;

import android.app.Activity;
import android.os.Build;

public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(Activity activity, String[] permissions) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, 0);
        }
    }

    public static void askFor(Activity activity, String[] permissions) {
        request(activity, permissions);
    }
}
