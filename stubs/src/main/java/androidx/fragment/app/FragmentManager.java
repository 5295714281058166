// Stand-in for AndroidX FragmentManager (the activity's manager and child managers). Transactions run at commit.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public class FragmentManager {
    public FragmentHostCallback host;
    public final FragmentStore fragmentStore = new FragmentStore();
    /** The fragment whose child manager this is, or null for the activity's manager. */
    final Fragment parent;
    final HashMap<String, FragmentResultListener> listeners = new HashMap<>();
    final HashMap<String, Bundle> results = new HashMap<>();

    public FragmentManager(FragmentHostCallback host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    /** One listener per key (a later one replaces it); a result that waited for it is delivered now. */
    public void setFragmentResultListener(String key, LifecycleOwner owner, FragmentResultListener listener) {
        listeners.put(key, listener);
        if (results.containsKey(key)) {
            listener.onFragmentResult(key, results.remove(key));
        }
    }

    /** Hands the result to the key's listener on this thread, or keeps it (the latest one) until one registers. */
    public void setFragmentResult(String key, Bundle result) {
        FragmentResultListener listener = listeners.get(key);
        if (listener != null) {
            listener.onFragmentResult(key, result);
        } else {
            results.put(key, result);
        }
    }

    /** No transaction is ever added to the back stack, so there is nothing to pop. */
    public void popBackStack() {
    }

    /** The factory role: transactions instantiate fragments themselves (FragmentTransaction.instantiate). */
    public FragmentManager getFragmentFactory() {
        return this;
    }

    /** Commits run at once, so no transaction is ever pending: returns whether one ran. */
    public boolean execPendingActions(boolean force) {
        return false;
    }

    void execute(FragmentTransaction transaction) {
        for (FragmentTransaction.Op op : transaction.ops) {
            if (op.cmd == 3) {
                remove(op.fragment);
                continue;
            }
            if (op.cmd == 2) {
                for (Object old : fragmentStore.getFragments()) {
                    if (((Fragment) old).containerId == op.fragment.containerId) {
                        remove((Fragment) old);
                    }
                }
            }
            add(op.fragment);
        }
    }

    void add(Fragment fragment) {
        if (fragmentStore.added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        View found = parent != null ? (parent.view == null ? null : parent.view.findViewById(fragment.containerId))
                : host.context.findViewById(fragment.containerId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(fragment.containerId)
                    + " for fragment " + fragment);
        }
        ViewGroup container = (ViewGroup) found;
        fragment.fragmentManager = this;
        fragment.host = host;
        fragmentStore.added.add(fragment);
        View view = fragment.onCreateView(LayoutInflater.from(host.context), container);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view);
        }
    }

    void remove(Fragment fragment) {
        if (!fragmentStore.added.remove(fragment)) {
            return;
        }
        if (fragment.childFragmentManager != null) {
            fragment.childFragmentManager.dispatchDestroy();
        }
        View view = fragment.view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.onDestroyView();
        fragment.view = null;
        fragment.onDestroy();
        // As with AndroidX's asynchronous commit, the fragment keeps its host until the main thread's
        // pending work has run, so the code that asked for the removal may still call requireActivity().
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (fragment.fragmentManager == this && !fragmentStore.added.contains(fragment)) {
                fragment.fragmentManager = null;
                fragment.host = null;
            }
        });
    }

    /** The host is going away: every fragment is removed (views out, onDestroyView() then onDestroy()). */
    public void dispatchDestroy() {
        for (Object fragment : fragmentStore.getFragments()) {
            remove((Fragment) fragment);
        }
    }
}
