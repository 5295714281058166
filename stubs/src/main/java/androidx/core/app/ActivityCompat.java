// Stand-in for AndroidX ActivityCompat.requestPermissions, always with request code 0.
package androidx.core.app;

import android.app.Activity;
import android.os.Build;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // Below API 23 no result reaches the activity, unlike AndroidX.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, 0);
        }
    }
}
