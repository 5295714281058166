// Stand-in for AppCompat MenuBuilder: closing and performing an item's action.
package androidx.appcompat.view.menu;

public class MenuBuilder {
    public interface ItemInvoker {
        boolean invokeItem(MenuItemImpl item);
    }

    public boolean closed;

    public void close(boolean closeAllMenus) {
        closed = true;
    }

    public boolean performItemAction(MenuItemImpl item, Object preferredPresenter, int flags) {
        return item != null && item.isEnabled();
    }
}
