// Stand-in for RecyclerView.LayoutParams.
package y1;

import android.view.ViewGroup;

public class F extends ViewGroup.MarginLayoutParams {
    public F(int width, int height) {
        super(width, height);
    }
}
