// Stand-in for AppCompat MenuItemImpl (enabled state and submenu).
package menu;

public class k_2 {
    public boolean enabled = true;
    public j_2 subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
