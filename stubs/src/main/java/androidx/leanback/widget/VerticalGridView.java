// Stand-in for Leanback VerticalGridView.
package androidx.leanback.widget;

import android.content.Context;

public class VerticalGridView extends BaseGridView {
    public VerticalGridView(Context context) {
        super(context);
    }

    /**
     * Leanback declares this in BaseGridView.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
