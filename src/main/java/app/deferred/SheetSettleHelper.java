/*
 * Coalesces settle updates for a bottom or side sheet. postUpdate stores the newest value and
 * posts the updater on the sheet's view for the next animation frame, at most once while posted is
 * true. For bottom sheets the updater is DeferredTask kind 0, which clears posted and either
 * reposts or applies the value.
 */
package app.deferred;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.sheet.SideSheetSettleTask;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetSettleHelper {
    // 0 for a bottom sheet, 1 for a side sheet.
    public final int mode;
    /**
     * Cast back to the bottom or side sheet behavior according to mode.
     */
    public final CoordinatorLayout.Behavior behavior;
    public final Runnable updater;
    /**
     * True from the moment the updater is posted until the updater runs.
     */
    public boolean posted;
    public int pendingValue;

    public SheetSettleHelper(SideSheetBehavior sideSheetBehavior) {
        mode = 1;
        behavior = sideSheetBehavior;
        updater = new SideSheetSettleTask(this, 3);
    }

    /**
     * With no live sheet view nothing is stored or posted; otherwise the value is always stored,
     * so postUpdate(3) then postUpdate(4) before the next frame gives one run that uses 4.
     */
    public final void postUpdate(int pendingValue) {
        switch (mode) {
            case 0: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                Reference viewReference = bottomSheetBehavior.viewRef;
                if (viewReference == null || viewReference.get() == null) {
                    return;
                }
                this.pendingValue = pendingValue;
                if (posted) {
                    return;
                }
                View view = (View) bottomSheetBehavior.viewRef.get();
                view.postOnAnimation(updater);
                posted = true;
                return;
            }
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                Reference viewReference = sideSheetBehavior.viewRef;
                if (viewReference == null || viewReference.get() == null) {
                    return;
                }
                this.pendingValue = pendingValue;
                if (posted) {
                    return;
                }
                View view = (View) sideSheetBehavior.viewRef.get();
                view.postOnAnimation(updater);
                posted = true;
                return;
            }
        }
    }

    public SheetSettleHelper(BottomSheetBehavior bottomSheetBehavior) {
        mode = 0;
        behavior = bottomSheetBehavior;
        updater = new DeferredTask(this, 0);
    }
}
