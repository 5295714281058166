// Stand-in for AndroidX FragmentHostCallback: its context is the host activity.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentActivity context;

    public FragmentHostCallback(FragmentActivity context) {
        this.context = context;
    }
}
