// Stand-in for AppCompat ActionMenuPresenter.ActionMenuPopupCallback.
package l;

public class g extends menu.b_2 {
    public j_2 a;
}
