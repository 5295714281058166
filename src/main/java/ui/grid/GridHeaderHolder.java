/*
 * Holds a Picker header row's view and its label TextView, which is null when the layout lacks
 * that view.
 */
package ui.grid;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridHeaderHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public GridHeaderHolder(View view, TextView label) {
        super(view);
        this.label = label;
    }
}
