package menu;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class ShowSubMenuRunnable implements Runnable {
	public final MediaFormatDelegate hoverListener;
	public final CascadingMenuPopup.CascadingMenuInfo nextInfo;
	public final MenuItemImpl item;
	public final MenuBuilder menu;

	public ShowSubMenuRunnable(MediaFormatDelegate hoverListener, CascadingMenuPopup.CascadingMenuInfo nextInfo, MenuItemImpl item, MenuBuilder menu) {
		this.hoverListener = hoverListener;
		this.nextInfo = nextInfo;
		this.item = item;
		this.menu = menu;
	}

	@Override
	public void run() {
		if (nextInfo != null) {
			// shouldCloseImmediately is true only around closing the next popup's menu, and must
			// be cleared right after.
			((CascadingMenuPopup) hoverListener.target).shouldCloseImmediately = true;
			nextInfo.menu.close(false);
			((CascadingMenuPopup) hoverListener.target).shouldCloseImmediately = false;
		}

		// The submenu opens only for an enabled item that has one.
		if (item.isEnabled() && item.hasSubMenu()) {
			menu.performItemAction(item, null, 4);
		}
	}
}
