// Stand-in for AndroidX RecyclerView.Adapter: item count, item id, bind and create a view holder.
package y1;

import android.view.ViewGroup;

public abstract class x_2 {
    public x_2() {
    }

    public abstract int a();

    public long b(int position) {
        return -1;
    }

    public abstract void c(V_2 holder, int position);

    public abstract V_2 d(ViewGroup parent);

    public void e(V_2 holder) {
    }
}
