// Stand-in for AppCompat MenuItemImpl (enabled state and submenu).
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public boolean enabled = true;
    public MenuBuilder subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
