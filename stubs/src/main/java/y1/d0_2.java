// Stand-in for RecyclerView ViewBoundsCheck.Callback.
package y1;

import android.view.View;

public interface d0_2 {
    int l(View child);

    int o(View child);

    View e(int index);

    int h();

    int j();
}
