// Stand-in for AndroidX RecyclerView.ViewHolder: the item view, its RecyclerView and its binding adapter.
package y1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class V_2 {
    public final View a;
    public RecyclerView r;
    public x_2 s;

    public V_2(View itemView) {
        this.a = itemView;
    }
}
