// Stand-in for AndroidX WindowInsetsControllerCompat.Impl30: works through the platform WindowInsetsController.
package insets;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class BarsController {
    final WindowInsetsController controller;

    BarsController(WindowInsetsController controller) {
        this.controller = controller;
    }

    /** hide(WindowInsetsCompat.Type.systemBars()) */
    public void hideBars() {
        controller.hide(WindowInsets.Type.systemBars());
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) */
    public void applyBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
