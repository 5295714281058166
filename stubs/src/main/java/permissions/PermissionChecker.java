// Stand-in for AndroidX ContextCompat.checkSelfPermission: 0 granted, -1 denied.
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
                ? 0 : -1;
    }
}
