// Stand-in for AndroidX FragmentManager under its readable name (the activity's manager and child managers);
// fragmentStore is the same store as c.
package fragments;

import a0.FragmentStore;
import a0.q_2;
import a0.u_2;

public class FragmentHost extends FragmentTransactions {
    public final FragmentStore fragmentStore = c;

    public FragmentHost(u_2 host, q_2 parent) {
        super(host, parent);
    }
}
