// Stand-in for Media3 Util: SDK_INT.
package m0;

import android.os.Build;

public final class z_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private z_2() {
    }
}
