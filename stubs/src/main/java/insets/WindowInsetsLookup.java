// Stand-in for AndroidX ViewCompat.getWindowInsetsController: null below API 30 (the legacy flags then apply)
// or when the view has no controller.
package insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

public final class WindowInsetsLookup {
    private WindowInsetsLookup() {
    }

    public static ControllerHolder find(View view) {
        if (Build.VERSION.SDK_INT < 30) {
            return null;
        }
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new ControllerHolder(new BarsController(controller));
    }
}
