// Stand-in for AppCompat MenuBuilder: closing and performing an item's action.
package menu;

public class j_2 {
    public boolean closed;

    public void c(boolean closeAllMenus) {
        closed = true;
    }

    public boolean p(k_2 item, Object presenter, int flags) {
        return item != null && item.isEnabled();
    }
}
