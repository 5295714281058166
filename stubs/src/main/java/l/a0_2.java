// Stand-in for AppCompat DropDownListView.
package l;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public class a0_2 extends ListView {
    public boolean listSelectionHidden;

    public a0_2(Context context) {
        super(context);
    }

    public boolean b(MotionEvent event, int activePointerId) {
        return event.findPointerIndex(activePointerId) >= 0 && dispatchTouchEvent(event);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
