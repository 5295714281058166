// Stand-in for RecyclerView.LayoutManager: decorated child edges, children, padding and height.
package y1;

import android.view.View;
import android.view.ViewGroup;

public class E_2 {
    public ViewGroup parent;
    public int o;

    public int A(View child) {
        return child.getBottom();
    }

    public int G(View child) {
        return child.getTop();
    }

    public View w(int index) {
        return parent == null ? null : parent.getChildAt(index);
    }

    public int J() {
        return parent == null ? 0 : parent.getPaddingBottom();
    }

    public int M() {
        return parent == null ? 0 : parent.getPaddingTop();
    }
}
