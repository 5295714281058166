// Stand-in for RecyclerView ViewBoundsCheck: its Callback.
package androidx.recyclerview.widget;

import android.view.View;

public class ViewBoundsCheck {
    public interface Callback {
        int getChildEnd(View child);

        int getChildStart(View child);

        View getChildAt(int index);

        int getParentEnd();

        int getParentStart();
    }
}
