// Stand-in for AndroidX FragmentHostCallback (obfuscated a0.u_2): s = mContext, the host activity.
package a0;

import activity.BaseActivity;

public final class u_2 {
    public final BaseActivity s;

    public u_2(BaseActivity s) {
        this.s = s;
    }
}
