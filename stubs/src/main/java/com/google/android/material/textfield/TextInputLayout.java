// Stand-in for Material TextInputLayout: its end layout with the end icon.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public final EndLayout p = new EndLayout();

    public static class EndLayout {
        public View t;
    }
}
