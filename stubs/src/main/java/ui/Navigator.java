// Stand-in for AndroidX FragmentTransaction under a readable name: allowReordering = setReorderingAllowed,
// open = FragmentTransaction.i (the activity's main container), commit = FragmentTransaction.d.
package ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class Navigator extends FragmentTransaction {
    public boolean allowReordering;

    public Navigator(FragmentManager manager) {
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
