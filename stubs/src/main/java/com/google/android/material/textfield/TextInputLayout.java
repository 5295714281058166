// Stand-in for Material TextInputLayout: its end layout with the end icon.
package com.google.android.material.textfield;

public class TextInputLayout {
    public final EndCompoundLayout endLayout = new EndCompoundLayout();
}
