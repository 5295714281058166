// Stand-in for AppCompat MenuPopup: a popup that shows and dismisses.
package androidx.appcompat.view.menu;

import android.widget.ListView;

public abstract class MenuPopup implements ShowableListMenu {
    public boolean showing;

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public ListView getListView() {
        return null;
    }

    @Override
    public void dismiss() {
        showing = false;
    }
}
