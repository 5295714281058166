// Stand-in for AndroidX Fragment (readable name; androidx.fragment.app.Fragment extends it): rootView = mView.
package fragments;

import android.view.View;

public class BaseFragment {
    public View rootView;

    /** requireView: the fragment's view, which exists from onCreateView until onDestroyView. */
    public Object requireState() {
        if (rootView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()"
                    + " or this was called before onCreateView().");
        }
        return rootView;
    }
}
