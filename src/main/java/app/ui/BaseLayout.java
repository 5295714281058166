/*
 * Abstract ConstraintLayout base that takes the nested-scrolling parent role, with a static
 * constant fixed at zero.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class BaseLayout
        extends ConstraintLayout implements NestedScrollingParent3 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BaseLayout() {
        super(null, null);
    }
}
