// Stand-in for Leanback SearchEditText.OnKeyboardDismissListener (a type only).
package androidx.leanback.widget;

public interface K_2 {
}
