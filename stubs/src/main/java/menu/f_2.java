// Stand-in for AppCompat CascadingMenuPopup.CascadingMenuInfo: a window and its menu.
package menu;

public class f_2 {
    public l.l0_2 a;
    public j_2 b;
}
