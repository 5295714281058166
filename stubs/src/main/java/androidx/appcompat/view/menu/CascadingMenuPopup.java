// Stand-in for AppCompat CascadingMenuPopup: its handler, shown menus and anchor.
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;

/**
 * Only state; AppCompat's popup also positions and shows nested menus.
 */
public class CascadingMenuPopup extends MenuPopup {
    public static class CascadingMenuInfo {
        public ListPopupWindow window;
        public MenuBuilder menu;
    }

    public final Handler subMenuHoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
    public View shownAnchorView;
    public boolean shouldCloseImmediately;
}
