// Stand-in for AppCompat ListPopupWindow: modal flag, show and its drop-down list.
package l;

public class l0_2 {
    public boolean H;
    public a0_2 p;
    public boolean showing;

    public void e() {
        showing = true;
    }
}
