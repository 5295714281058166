// Stand-in for Material SideSheetBehavior: its view.
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;

public class SideSheetBehavior extends coordinator.AttachedBehavior {
    public Reference p;
}
