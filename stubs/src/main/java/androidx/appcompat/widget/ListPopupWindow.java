// Stand-in for AppCompat ListPopupWindow: modal flag, show and its drop-down list.
package androidx.appcompat.widget;

public class ListPopupWindow {
    public boolean modal;
    public DropDownListView dropDownList;
    public boolean showing;

    public void show() {
        showing = true;
    }
}
