// Stand-in for an AndroidX ViewCompat cached reflective field.
package L;

import java.lang.reflect.Field;

public final class P_2 {
    public static Field a;

    private P_2() {
    }
}
