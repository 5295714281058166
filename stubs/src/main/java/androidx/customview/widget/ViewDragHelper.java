// Stand-in for AndroidX ViewDragHelper: drag state and settling through a scroller.
package androidx.customview.widget;

import android.widget.OverScroller;

public class ViewDragHelper {
    public int dragState;
    public OverScroller scroller;

    public boolean continueSettling() {
        if (dragState == 2 && (scroller == null || !scroller.computeScrollOffset())) {
            setDragState(0);
        }
        return dragState == 2;
    }

    public void setDragState(int state) {
        dragState = state;
    }
}
