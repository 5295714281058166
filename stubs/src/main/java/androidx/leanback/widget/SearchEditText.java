// Stand-in for Leanback SearchEditText: its keyboard-dismiss listener.
package androidx.leanback.widget;

public class SearchEditText {
    public K_2 u;
}
