// Stand-in for AndroidX FragmentStore: the fragments added to one manager, in the order they were added.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    final ArrayList<Fragment> added = new ArrayList<>();

    /** A copy, so callers may commit removals while they iterate it. */
    public List getFragments() {
        return new ArrayList<>(added);
    }
}
