// Stand-in for AppCompat ActionMenuItemView.PopupCallback.
package menu;

public abstract class b_2 {
}
