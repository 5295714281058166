// Stand-in for AndroidX Fragment: the view lives in view (mView) from onCreateView until onDestroyView.
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public View view;
    public FragmentManager fragmentManager;
    public FragmentHostCallback host;
    public boolean called;
    int containerId;
    String tag;
    FragmentManager childFragmentManager;

    public Fragment() {
    }

    /**
     * No saved-state Bundle and no content-layout inflation, unlike AndroidX.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Takes no saved-state Bundle, unlike AndroidX.
     */
    public void onViewCreated(View view) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    /**
     * Casts the host to ui.BaseActivity, where AndroidX returns a FragmentActivity with no cast.
     */
    public ui.BaseActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (ui.BaseActivity) host.context;
    }

    public Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host.context;
    }

    public FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public String getString(int resId) {
        return requireContext().getResources().getString(resId);
    }

    /** The manager of this fragment's own fragments; their container ids are looked up in view. */
    public FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            if (host == null) {
                throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            }
            childFragmentManager = new FragmentManager(host, this);
        }
        return childFragmentManager;
    }

    /** The fragment's view, which exists from onCreateView until onDestroyView. */
    public View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()"
                    + " or this was called before onCreateView().");
        }
        return view;
    }
}
