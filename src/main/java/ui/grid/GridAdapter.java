/*
 * Supplies the rows of one Picker column, taking the row count and text from that column's
 * HeaderRange. Each bound row's alpha is set by whether it is the column's selected position. The
 * owner Picker also provides the column's VerticalGridView and the activation state that decides
 * whether rows can take focus.
 */
package ui.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.Picker;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for the header values of one column of a {@link Picker}.
 */
public final class GridAdapter extends RecyclerView.Adapter {
    public final Picker owner;
    public final HeaderRange range;
    public final int layoutId;
    public final int columnIndex;
    public final int textViewId;


    /**
     * textViewId 0 means the inflated root view itself is the label.
     */
    public GridAdapter(Picker owner, int layoutId, int textViewId, int columnIndex) {
        super();
        this.owner = owner;
        this.layoutId = layoutId;
        this.columnIndex = columnIndex;
        this.textViewId = textViewId;
        // Read once here; replacing the entry in owner.columns later is not seen, but edits to this
        // HeaderRange object are.
        range = (HeaderRange) owner.columns.get(columnIndex);
    }

    @Override
    public final int getItemCount() {
        // A null entry in owner.columns gives an empty column instead of failing.
        if (range == null) {
            return 0;
        }
        // Both ends are inclusive: start 1 and end 12 give 12 rows.
        return range.end - range.start + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridHeaderHolder headerHolder = (GridHeaderHolder) holder;
        if (headerHolder.label != null) {
            if (range != null) {
                // The position is offset by start, so with start 1 the first row shows value 1.
                final int index = range.start + position;
                CharSequence[] labels = range.labels;
                if (labels == null) {
                    // With format "%d" and start 1, row 2 reads "3".
                    headerHolder.label.setText(String.format(range.format, index));
                } else {
                    // labels is indexed by value, not position: with start 5, row 0 reads
                    // labels[5], so labels must reach index end.
                    headerHolder.label.setText(labels[index]);
                }
            }
        }

        VerticalGridView columnView = (VerticalGridView) owner.columnViews.get(columnIndex);
        // Compares the selected position with the adapter position, and false as the last argument
        // sets alpha without animating.
        owner.setOrAnimateAlpha(headerHolder.itemView, columnView.getSelectedPosition() == position, columnIndex, false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        TextView textView;
        // A layout lacking textViewId yields a null label, which binding then skips; with id 0 the
        // cast throws unless the root is a TextView.
        if (textViewId != 0) {
            textView = view.findViewById(textViewId);
        } else {
            textView = (TextView) view;
        }
        return new GridHeaderHolder(view, textView);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        GridHeaderHolder headerHolder = (GridHeaderHolder) holder;
        // Rows are focusable only while the Picker is activated, checked each time a row is
        // attached.
        headerHolder.itemView.setFocusable(owner.isActivated());
    }
}
