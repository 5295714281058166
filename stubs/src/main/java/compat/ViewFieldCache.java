// Stand-in for an AndroidX ViewCompat cached reflective field.
package compat;

import java.lang.reflect.Field;

public final class ViewFieldCache {
    public static Field cachedField;

    private ViewFieldCache() {
    }
}
