package menu;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class ShowSubMenuRunnable implements Runnable {
	public final MediaFormatDelegate presenter;
	public final CascadingMenuPopup.CascadingMenuInfo parentItem;
	public final MenuItemImpl subMenuItem;
	public final MenuBuilder menuPresenter;

	public ShowSubMenuRunnable(MediaFormatDelegate presenter, CascadingMenuPopup.CascadingMenuInfo parentItem, MenuItemImpl subMenuItem, MenuBuilder menuPresenter) {
		this.presenter = presenter;
		this.parentItem = parentItem;
		this.subMenuItem = subMenuItem;
		this.menuPresenter = menuPresenter;
	}

	@Override
	public void run() {
		final CascadingMenuPopup.CascadingMenuInfo parentItem = this.parentItem;
		if (parentItem != null) {
			// shouldCloseImmediately is true only around closing the next popup's menu, and must
			// be cleared right after.
			final MediaFormatDelegate presenter = this.presenter;
			((CascadingMenuPopup) presenter.target).shouldCloseImmediately = true;
			parentItem.menu.close(false);
			((CascadingMenuPopup) presenter.target).shouldCloseImmediately = false;
		}

		final MenuItemImpl subMenuItem = this.subMenuItem;
		// The submenu opens only for an enabled item that has one.
		if (subMenuItem.isEnabled() && subMenuItem.hasSubMenu()) {
			menuPresenter.performItemAction(subMenuItem, null, 4);
		}
	}
}
