// Stand-in for AndroidX ContextCompat (obfuscated B.b_2): b = getDrawable.
package B;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class b_2 {
    private b_2() {
    }

    public static Drawable b(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
