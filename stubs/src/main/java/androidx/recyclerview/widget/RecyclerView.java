// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that creates and binds a row for every adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import y1.V_2;
import y1.x_2;

public class RecyclerView extends LinearLayout {
    private x_2 adapter;
    private final ArrayList<V_2> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public x_2 getAdapter() {
        return adapter;
    }

    /** Rebuilds every row: create the holder, attach it to this view and the adapter, then bind it. */
    public void setAdapter(x_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        for (int i = 0; adapter != null && i < adapter.a(); i++) {
            V_2 holder = adapter.d(this);
            holder.r = this;
            holder.s = adapter;
            holders.add(holder);
            addView(holder.a);
            adapter.c(holder, i);
        }
    }

    public int H(V_2 holder) {
        return holders.indexOf(holder);
    }
}
