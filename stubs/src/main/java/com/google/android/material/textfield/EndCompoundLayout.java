// Stand-in for Material EndCompoundLayout: its end icon.
package com.google.android.material.textfield;

import android.view.View;

public class EndCompoundLayout {
    public View endIconView;
}
