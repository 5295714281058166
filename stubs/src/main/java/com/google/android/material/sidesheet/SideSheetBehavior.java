// Stand-in for Material SideSheetBehavior: its view.
package com.google.android.material.sidesheet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.Reference;

public class SideSheetBehavior extends CoordinatorLayout.Behavior {
    public Reference viewRef;
}
