// Stand-in for Leanback SearchEditText: its keyboard-dismiss listener.
package androidx.leanback.widget;

public class SearchEditText {
    // Stand-in for SearchEditText.OnKeyboardDismissListener (a type only).
    public interface OnKeyboardDismissListener {
    }

    public OnKeyboardDismissListener keyboardDismissListener;
}
