// Stand-in for AndroidX FragmentManager under the name DeferredTask kind 8 uses (mExecCommit = execPendingActions).
package fragments;

import a0.L_2;
import a0.q_2;
import a0.u_2;

public class FragmentTransactions extends L_2 {
    public FragmentTransactions(u_2 host, q_2 parent) {
        super(host, parent);
    }

    /** Commits run at once, so no transaction is ever pending: returns whether one ran. */
    public boolean executePending(boolean force) {
        return false;
    }
}
