// Stand-in for AndroidX WindowInsetsControllerCompat: impl = its Impl30, which works through the platform
// WindowInsetsController.
package androidx.core.view;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public final Impl30 impl;

    WindowInsetsControllerCompat(Impl30 impl) {
        this.impl = impl;
    }

    public static final class Impl30 {
        final WindowInsetsController insetsController;

        Impl30(WindowInsetsController insetsController) {
            this.insetsController = insetsController;
        }

        /** hide(WindowInsetsCompat.Type.systemBars()) */
        public void hideBars() {
            // Fixed to system bars, where AndroidX's hide takes any type mask.
            insetsController.hide(WindowInsets.Type.systemBars());
        }

        /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) */
        public void applyBehavior() {
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
