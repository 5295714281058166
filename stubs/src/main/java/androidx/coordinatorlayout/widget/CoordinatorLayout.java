// Stand-in for AndroidX CoordinatorLayout: its last insets and status-bar background flag.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsCompat A;
    public boolean B_3;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
