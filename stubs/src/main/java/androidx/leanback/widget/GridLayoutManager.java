// Stand-in for Leanback GridLayoutManager: requests a layout of its grid view.
package androidx.leanback.widget;

import android.view.View;

public class GridLayoutManager {
    public View baseGridView;

    public void requestLayout() {
        if (baseGridView != null) {
            baseGridView.requestLayout();
        }
    }
}
