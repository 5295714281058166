// Stand-in for AndroidX FragmentTransaction under a readable name: remove = FragmentTransaction.h,
// commit = FragmentTransaction.d.
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class FragmentChange extends FragmentTransaction {
    public FragmentChange(FragmentHost host) {
        super(host);
    }

    public FragmentChange remove(BaseFragment fragment) {
        h((Fragment) fragment);
        return this;
    }

    public void commit(boolean allowStateLoss) {
        d(allowStateLoss);
    }
}
