// Stand-in for AndroidX SoftwareKeyboardControllerCompat: its Impl30 (view and insets controller).
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public class SoftwareKeyboardControllerCompat {
    public static class Impl30 {
        public View view;
        public WindowInsetsController windowInsetsController;
        public final int kind;

        public Impl30(View view, int kind) {
            this.view = view;
            this.kind = kind;
        }
    }
}
