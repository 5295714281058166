// Stand-in for Material BottomSheetBehavior: its view, drag helper and state.
package com.google.android.material.bottomsheet;

import java.lang.ref.Reference;

public class BottomSheetBehavior extends coordinator.AttachedBehavior {
    public Reference U;
    public drag.DragHelper M_3;
    public int L_3 = 4;

    public void C(int state) {
        L_3 = state;
    }
}
