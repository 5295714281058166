// Stand-in for Leanback BaseGridView: its selected position.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseGridView extends FrameLayout {
    public int selectedPosition;

    public BaseGridView(Context context) {
        super(context);
    }

    /**
     * Stores only; Leanback also scrolls there.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
