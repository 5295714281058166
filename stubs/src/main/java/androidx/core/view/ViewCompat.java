// Stand-in for AndroidX ViewCompat: a cached reflective field.
package androidx.core.view;

import java.lang.reflect.Field;

public final class ViewCompat {
    public static Field cachedField;

    private ViewCompat() {
    }
}
