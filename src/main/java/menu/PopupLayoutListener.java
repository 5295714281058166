package menu;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuPopup;
import androidx.appcompat.view.menu.StandardMenuPopup;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;

/**
 * On each layout pass, repositions a showing popup while its anchor is shown and dismisses it
 * otherwise. Kind 0 handles a CascadingMenuPopup with its popup list; any other kind handles a
 * StandardMenuPopup.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final MenuPopup owner;
	public final int kind;

	public PopupLayoutListener(MenuPopup popup, int kind) {
		this.kind = kind;
		this.owner = popup;
	}

	@Override
	public void onGlobalLayout() {
		switch (this.kind) {
			case 0:
				CascadingMenuPopup owner = (CascadingMenuPopup) this.owner;
				if (owner.isShowing()) {
					final ArrayList popups = owner.showingMenus;
					final int popupCount = popups.size();
					if (popupCount > 0) {
						// Only the first popup's modal flag is checked. While it is set, nothing is
						// repositioned or dismissed.
						if (!((CascadingMenuPopup.CascadingMenuInfo) popups.get(0)).window.modal) {
							View anchor = owner.shownAnchorView;
							if ((anchor != null) && anchor.isShown()) {
								for (Object element : popups) {
									((CascadingMenuPopup.CascadingMenuInfo) element).window.show();
								}
								break;
							}
							owner.dismiss();
						}
					}
				}
				break;
			default:
				StandardMenuPopup popup = (StandardMenuPopup) this.owner;
				if (popup.isShowing()) {
					final ListPopupWindow listPopup = popup.popup;
					if (!listPopup.modal) {
						final View anchor = popup.shownAnchorView;
						if ((anchor != null) && anchor.isShown()) {
							listPopup.show();
						} else {
							popup.dismiss();
						}
					}
				}
		}
	}
}
