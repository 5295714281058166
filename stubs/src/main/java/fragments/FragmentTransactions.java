// Stand-in for AndroidX FragmentManager under the name DeferredTask kind 8 uses (mExecCommit = execPendingActions).
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

public class FragmentTransactions extends FragmentManager {
    public FragmentTransactions(FragmentHostCallback host, Fragment parent) {
        super(host, parent);
    }

    /** Commits run at once, so no transaction is ever pending: returns whether one ran. */
    public boolean executePending(boolean force) {
        return false;
    }
}
