package app.ui;

import L.m_2;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseLayout
        extends ConstraintLayout implements m_2 {

    /**
     * Always 0, assigned once in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BaseLayout() {
        super(null, null);
    }
}
