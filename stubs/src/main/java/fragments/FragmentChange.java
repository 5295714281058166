// Stand-in for AndroidX FragmentTransaction under a readable name: remove = a_2.h, commit = a_2.d.
package fragments;

import a0.a_2;
import a0.q_2;

public class FragmentChange extends a_2 {
    public FragmentChange(FragmentHost host) {
        super(host);
    }

    public FragmentChange remove(BaseFragment fragment) {
        h((q_2) fragment);
        return this;
    }

    public void commit(boolean allowStateLoss) {
        d(allowStateLoss);
    }
}
