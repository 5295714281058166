// Stand-in for AndroidX FragmentTransaction/BackStackRecord: collects ops, d(..) commits them at once on the calling
// (main) thread.
package androidx.fragment.app;

import a0.T_2;

import java.util.ArrayList;

public class FragmentTransaction {
    /** setReorderingAllowed; kept for the callers, ops always run in order. */
    public boolean q;
    final FragmentManager manager;
    public final ArrayList<T_2> ops = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Replaces what the activity's main container shows with a new fragment of that class. */
    public FragmentTransaction i(Class<?> fragmentClass) {
        return f(com.dorvera.dev.czarplayer.R.id.main_activity_container, e(fragmentClass), null, 2);
    }

    /** FragmentFactory.instantiate: the class's public no-arg constructor. */
    public Fragment e(Class<?> fragmentClass) {
        try {
            return (Fragment) fragmentClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Unable to instantiate fragment " + fragmentClass.getName(), ex);
        }
    }

    /** doAddOp: op 1 adds the fragment into the view with that id, op 2 replaces that view's fragments. */
    public FragmentTransaction f(int containerId, Fragment fragment, String tag, int op) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        ops.add(new T_2(op, fragment));
        return this;
    }

    public FragmentTransaction h(Fragment fragment) {
        ops.add(new T_2(3, fragment));
        return this;
    }

    public void d(boolean allowStateLoss) {
        manager.execute(this);
    }
}
