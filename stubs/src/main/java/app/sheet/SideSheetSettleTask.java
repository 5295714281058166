// Stand-in for Material SideSheetBehavior's settling runnable: lets the next update post again.
package app.sheet;

import app.deferred.SheetSettleHelper;

public final class SideSheetSettleTask implements Runnable {
    public final SheetSettleHelper helper;
    public final int kind;

    public SideSheetSettleTask(SheetSettleHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        helper.posted = false;
    }
}
