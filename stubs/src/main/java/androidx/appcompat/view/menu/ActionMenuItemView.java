// Stand-in for AppCompat ActionMenuItemView: its item invoker, item and popup callback.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

public class ActionMenuItemView extends View {
    public abstract static class PopupCallback {
    }

    public MenuBuilder.ItemInvoker itemInvoker;
    public MenuItemImpl itemData;
    public PopupCallback popupCallback;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
