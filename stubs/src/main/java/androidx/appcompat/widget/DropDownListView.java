// Stand-in for AppCompat DropDownListView.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public boolean listSelectionHidden;

    public DropDownListView(Context context) {
        super(context);
    }

    /**
     * Only dispatches the event; AppCompat also tracks drag selection and clicks.
     */
    public boolean onForwardedEvent(MotionEvent event, int activePointerId) {
        return event.findPointerIndex(activePointerId) >= 0 && dispatchTouchEvent(event);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
