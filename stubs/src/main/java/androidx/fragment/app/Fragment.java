// Stand-in for AndroidX Fragment: u = onCreateView, D = onViewCreated, v = onDestroyView,
// w = onDestroy; g = requireActivity, i = requireContext, k = getParentFragmentManager, l = getString;
// E = mFragmentManager, F = mHost, P = mCalled. The view lives in BaseFragment.rootView.
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragments.BaseFragment;
import fragments.FragmentHost;

public class Fragment extends BaseFragment {
    public FragmentManager E;
    public FragmentHostCallback F;
    public boolean P;
    int containerId;
    String tag;
    FragmentHost child;

    public Fragment() {
    }

    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void D(View view) {
    }

    public void v() {
    }

    public void w() {
    }

    public ui.BaseActivity g() {
        if (F == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (ui.BaseActivity) F.s;
    }

    public Context i() {
        if (F == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return F.s;
    }

    public FragmentManager k() {
        if (E == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return E;
    }

    public String l(int resId) {
        return i().getResources().getString(resId);
    }

    /** The manager of this fragment's own fragments; their container ids are looked up in rootView. */
    public FragmentHost getChildFragmentManager() {
        if (child == null) {
            if (F == null) {
                throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            }
            child = new FragmentHost(F, this);
        }
        return child;
    }
}
