// Stand-in for AndroidX FragmentManager under its readable name (the activity's manager and child managers);
// fragmentStore is the same store as c.
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentStore;

public class FragmentHost extends FragmentTransactions {
    public final FragmentStore fragmentStore = c;

    public FragmentHost(FragmentHostCallback host, Fragment parent) {
        super(host, parent);
    }
}
