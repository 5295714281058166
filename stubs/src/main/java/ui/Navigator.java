// Stand-in for AndroidX FragmentTransaction under a readable name: allowReordering = setReorderingAllowed,
// open = a_2.i (the activity's main container), commit = a_2.d.
package ui;

import a0.L_2;
import a0.a_2;

public class Navigator extends a_2 {
    public boolean allowReordering;

    public Navigator(L_2 manager) {
        super(manager);
    }

    public Navigator open(Class<?> fragmentClass) {
        i(fragmentClass);
        return this;
    }

    public void commit(boolean allowStateLoss) {
        q = allowReordering;
        d(allowStateLoss);
    }
}
