// Stand-in for AppCompat ActionMenuPresenter: its popups and overflow show/hide.
package l;

public class j_2 {
    public menu.n_2 E;
    public menu.n_2 F;
    public Object G;

    public boolean j() {
        if (E == null || E.a() == null) {
            return false;
        }
        E.a().showing = true;
        return true;
    }

    public boolean i() {
        if (E == null || E.a() == null) {
            return false;
        }
        E.a().dismiss();
        return true;
    }
}
