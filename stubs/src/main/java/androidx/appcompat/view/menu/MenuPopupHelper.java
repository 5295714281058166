// Stand-in for AppCompat MenuPopupHelper: its popup.
package androidx.appcompat.view.menu;

public class MenuPopupHelper {
    public MenuPopup popup;

    public MenuPopup getPopup() {
        return popup;
    }
}
