// Stand-in for a Leanback SearchBar runnable holder.
package androidx.leanback.widget;

public class F {
    public SearchBar a;
}
