// Stand-in for AndroidX CoordinatorLayout: its last insets and status-bar background flag.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

    public L.t0_2 lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
