// Stand-in for Leanback OnChildViewHolderSelectedListener.
package androidx.leanback.widget;

public abstract class OnChildViewHolderSelectedListener {
}
