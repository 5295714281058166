// Stand-in for Leanback BaseGridView: its selected position.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class g extends FrameLayout {
    public int selectedPosition;

    public g(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
