// Stand-in for AppCompat StandardMenuPopup: its list popup window and anchor.
package androidx.appcompat.view.menu;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public class StandardMenuPopup extends MenuPopup {
    public ListPopupWindow popup;
    public View shownAnchorView;
}
