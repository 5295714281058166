// Stand-in for AndroidX CoordinatorLayout: its last insets and status-bar background flag.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    // Stand-in for CoordinatorLayout.Behavior.
    public static class Behavior {
    }

    // Stand-in for CoordinatorLayout.LayoutParams (its behavior).
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public Object behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
