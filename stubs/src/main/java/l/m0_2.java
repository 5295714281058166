// Stand-in for AppCompat MenuItemHoverListener.
package l;

public interface m0_2 {
    void d(menu.j_2 menu, menu.k_2 item);

    void s(menu.j_2 menu, menu.k_2 item);
}
