package ui.grid;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.picker.Picker;

/**
 * Keeps a reference to the {@link Picker} it belongs to.
 */
public final class GridRow extends OnChildViewHolderSelectedListener {
        public final Picker owner;

        /**
         * The owner is set once here and cannot change later.
         */
        public GridRow(Picker owner) {
            this.owner = owner;
        }
    }
