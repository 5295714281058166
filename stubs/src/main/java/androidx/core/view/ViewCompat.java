// Stand-in for AndroidX ViewCompat.getWindowInsetsController: null below API 30 (the legacy flags then apply)
// or when the view has no controller.
package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
        if (Build.VERSION.SDK_INT < 30) {
            return null;
        }
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null
                : new WindowInsetsControllerCompat(new WindowInsetsControllerCompat.Impl30(controller));
    }
}
