// Stand-in for AppCompat MenuPopupHelper: its popup.
package menu;

public class n_2 {
    public l_2 popup;

    public l_2 a() {
        return popup;
    }
}
