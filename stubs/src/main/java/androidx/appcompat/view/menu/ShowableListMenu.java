// Stand-in for AppCompat ShowableListMenu.
package androidx.appcompat.view.menu;

import android.widget.ListView;

/**
 * Lacks show(), which AppCompat's interface declares.
 */
public interface ShowableListMenu {
    boolean isShowing();

    ListView getListView();

    void dismiss();
}
