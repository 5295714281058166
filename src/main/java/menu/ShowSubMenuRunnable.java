package menu;

import menu.f_2;
import menu.g;
import menu.j_2;
import menu.k_2;

public final class ShowSubMenuRunnable implements Runnable {
	public final MediaFormatDelegate presenter;
	public final f_2 parentItem;
	public final k_2 subMenuItem;
	public final j_2 menuPresenter;

	public ShowSubMenuRunnable(MediaFormatDelegate presenter, f_2 parentItem, k_2 subMenuItem, j_2 menuPresenter) {
		this.presenter = presenter;
		this.parentItem = parentItem;
		this.subMenuItem = subMenuItem;
		this.menuPresenter = menuPresenter;
	}

	@Override
	public void run() {
		final f_2 parentItem = this.parentItem;
		if (parentItem != null) {
			// M is true only around closing the next popup's menu, and must be cleared right
			// after.
			final MediaFormatDelegate presenter = this.presenter;
			((g) presenter.target).M = true;
			parentItem.b.c(false);
			((g) presenter.target).M = false;
		}

		final k_2 subMenuItem = this.subMenuItem;
		// The submenu opens only for an enabled item that has one.
		if (subMenuItem.isEnabled() && subMenuItem.hasSubMenu()) {
			menuPresenter.p(subMenuItem, null, 4);
		}
	}
}
