// Stand-in for AndroidX FragmentManager: W = setFragmentResultListener, V = setFragmentResult,
// L = popBackStack, B = getFragmentFactory, u = mHost, c = mFragmentStore. Transactions run at commit.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import a0.T_2;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public class FragmentManager {
    public FragmentHostCallback u;
    public final FragmentStore c = new FragmentStore();
    /** The fragment whose child manager this is, or null for the activity's manager. */
    final Fragment parent;
    final HashMap<String, FragmentResultListener> listeners = new HashMap<>();
    final HashMap<String, Bundle> results = new HashMap<>();

    public FragmentManager(FragmentHostCallback host, Fragment parent) {
        this.u = host;
        this.parent = parent;
    }

    /** One listener per key (a later one replaces it); a result that waited for it is delivered now. */
    public void W(String key, LifecycleOwner owner, FragmentResultListener listener) {
        listeners.put(key, listener);
        if (results.containsKey(key)) {
            listener.onFragmentResult(key, results.remove(key));
        }
    }

    public void subscribe(String key, LifecycleOwner owner, FragmentResultListener listener) {
        W(key, owner, listener);
    }

    /** Hands the result to the key's listener on this thread, or keeps it (the latest one) until one registers. */
    public void V(String key, Bundle result) {
        FragmentResultListener listener = listeners.get(key);
        if (listener != null) {
            listener.onFragmentResult(key, result);
        } else {
            results.put(key, result);
        }
    }

    /** No transaction is ever added to the back stack, so there is nothing to pop. */
    public boolean L() {
        return false;
    }

    /** The factory role: transactions instantiate fragments themselves (FragmentTransaction.e). */
    public FragmentManager B() {
        return this;
    }

    void execute(FragmentTransaction transaction) {
        for (T_2 op : transaction.ops) {
            if (op.cmd == 3) {
                remove(op.fragment);
                continue;
            }
            if (op.cmd == 2) {
                for (Object old : c.k()) {
                    if (((Fragment) old).containerId == op.fragment.containerId) {
                        remove((Fragment) old);
                    }
                }
            }
            add(op.fragment);
        }
    }

    void add(Fragment fragment) {
        if (c.added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        View found = parent != null ? (parent.rootView == null ? null : parent.rootView.findViewById(fragment.containerId))
                : u.s.findViewById(fragment.containerId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(fragment.containerId)
                    + " for fragment " + fragment);
        }
        ViewGroup container = (ViewGroup) found;
        fragment.E = this;
        fragment.F = u;
        c.added.add(fragment);
        View view = fragment.u(LayoutInflater.from(u.s), container);
        fragment.rootView = view;
        if (view != null) {
            container.addView(view);
            fragment.D(view);
        }
    }

    void remove(Fragment fragment) {
        if (!c.added.remove(fragment)) {
            return;
        }
        if (fragment.child != null) {
            fragment.child.dispatchDestroy();
        }
        View view = fragment.rootView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.v();
        fragment.rootView = null;
        fragment.w();
        // As with AndroidX's asynchronous commit, the fragment keeps its host until the main thread's
        // pending work has run, so the code that asked for the removal may still call g() (requireActivity).
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (fragment.E == this && !c.added.contains(fragment)) {
                fragment.E = null;
                fragment.F = null;
            }
        });
    }

    /** The host is going away: every fragment is removed (views out, v() then w()). */
    public void dispatchDestroy() {
        for (Object fragment : c.k()) {
            remove((Fragment) fragment);
        }
    }
}
