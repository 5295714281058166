// Stand-in for AppCompat ActionMenuPresenter as ActionMenuView's presenter.
package widget;

public class OverflowPresenter {
    public boolean showOverflow() {
        return false;
    }
}
