// Stand-in for AndroidX FragmentStore: the fragments added to one manager, in the order they were added.
package a0;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    final ArrayList<q_2> added = new ArrayList<>();

    /** getFragments: a copy, so callers may commit removals while they iterate it. */
    public List k() {
        return new ArrayList<>(added);
    }

    public List getFragments() {
        return k();
    }
}
