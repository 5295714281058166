package ui.grid;

import android.view.View;
import android.widget.TextView;

import y1.V_2;

public final class GridHeaderHolder extends V_2 {
    /**
     * Null when findViewById finds no view with the given id.
     */
    public final TextView label;

    public GridHeaderHolder(View view, TextView label) {
        super(view);
        this.label = label;
    }
}
