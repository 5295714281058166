// Stand-in for AppCompat ActionMenuPresenter: its popups and overflow show/hide.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class ActionMenuPresenter {
    public static class OverflowMenuButton extends View {
        public ActionMenuPresenter presenter;

        public OverflowMenuButton(Context context) {
            super(context);
        }
    }

    public static class ActionMenuPopupCallback extends ActionMenuItemView.PopupCallback {
        public ActionMenuPresenter presenter;
    }

    public MenuPopupHelper overflowPopup;
    public MenuPopupHelper actionButtonPopup;
    public Object postedOpenRunnable;

    /**
     * Marks the popup showing at once, whereas AppCompat posts a runnable that opens the overflow
     * later.
     */
    public boolean showOverflowMenu() {
        if (overflowPopup == null || overflowPopup.getPopup() == null) {
            return false;
        }
        overflowPopup.getPopup().showing = true;
        return true;
    }

    public boolean hideOverflowMenu() {
        if (overflowPopup == null || overflowPopup.getPopup() == null) {
            return false;
        }
        overflowPopup.getPopup().dismiss();
        return true;
    }
}
