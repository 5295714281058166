// Stand-in for AndroidX FragmentHostCallback: s = mContext, the host activity.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentActivity s;

    public FragmentHostCallback(FragmentActivity s) {
        this.s = s;
    }
}
