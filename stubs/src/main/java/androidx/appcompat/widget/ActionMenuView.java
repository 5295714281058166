// Stand-in for AppCompat ActionMenuView: its presenter.
package androidx.appcompat.widget;

public class ActionMenuView {
    public ActionMenuPresenter presenter;
}
