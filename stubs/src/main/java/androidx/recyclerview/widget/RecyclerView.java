// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that creates and binds a row for every adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    // Stand-in for RecyclerView.Adapter: item count, item id, bind and create a view holder.
    public abstract static class Adapter {
        public Adapter() {
        }

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

        public void onViewAttachedToWindow(ViewHolder holder) {
        }
    }

    // Stand-in for RecyclerView.ViewHolder: the item view, its RecyclerView and its binding adapter.
    public static class ViewHolder {
        public final View itemView;
        public RecyclerView ownerRecyclerView;
        public Adapter bindingAdapter;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // Stand-in for RecyclerView.LayoutManager: decorated child edges, children, padding and height.
    public static class LayoutManager {
        public ViewGroup parent;
        public int height;

        public int getDecoratedBottom(View child) {
            return child.getBottom();
        }

        public int getDecoratedTop(View child) {
            return child.getTop();
        }

        public View getChildAt(int index) {
            return parent == null ? null : parent.getChildAt(index);
        }

        public int getPaddingBottom() {
            return parent == null ? 0 : parent.getPaddingBottom();
        }

        public int getPaddingTop() {
            return parent == null ? 0 : parent.getPaddingTop();
        }
    }

    // Stand-in for RecyclerView.LayoutParams.
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Rebuilds every row: create the holder, attach it to this view and the adapter, then bind it. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.ownerRecyclerView = this;
            holder.bindingAdapter = adapter;
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, i);
        }
    }

    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holders.indexOf(holder);
    }
}
