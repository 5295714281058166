// Stand-in for Material BottomSheetBehavior: its view, drag helper and state.
package com.google.android.material.bottomsheet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.Reference;

public class BottomSheetBehavior extends CoordinatorLayout.Behavior {
    public Reference viewRef;
    public ViewDragHelper viewDragHelper;
    public int state = 4;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
