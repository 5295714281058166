package ui.grid;

import androidx.leanback.widget.y_2;

/**
 * Keeps a reference to the {@link GridPresenter} it belongs to.
 */
public final class GridRow extends y_2 {
        public final GridPresenter owner;

        /**
         * The owner is set once here and cannot change later.
         */
        public GridRow(GridPresenter owner) {
            this.owner = owner;
        }
    }
