package menu;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import menu.f_2;
import menu.g;
import menu.l_2;
import menu.s_2;

import l.l0_2;

/**
 * On each layout pass, repositions a showing popup while its anchor is shown and dismisses it
 * otherwise. Kind 0 handles a g with its popup list; any other kind handles an s_2.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final l_2 owner;
	public final int kind;

	public PopupLayoutListener(l_2 popup, int kind) {
		this.kind = kind;
		this.owner = popup;
	}

	@Override
	public void onGlobalLayout() {
		switch (this.kind) {
			case 0:
				g owner = (g) this.owner;
				if (owner.i()) {
					final ArrayList popups = owner.u;
					final int popupCount = popups.size();
					if (popupCount > 0) {
						// Only the first popup's H flag is checked. While it is set, nothing is
						// repositioned or dismissed.
						if (!((f_2) popups.get(0)).a.H) {
							View anchor = owner.B;
							if ((anchor != null) && anchor.isShown()) {
								for (Object element : popups) {
									((f_2) element).a.e();
								}
								break;
							}
							owner.dismiss();
						}
					}
				}
				break;
			default:
				s_2 popup = (s_2) this.owner;
				if (popup.i()) {
					final l0_2 listPopup = popup.u;
					if (!listPopup.H) {
						final View anchor = popup.z;
						if ((anchor != null) && anchor.isShown()) {
							listPopup.e();
						} else {
							popup.dismiss();
						}
					}
				}
		}
	}
}
