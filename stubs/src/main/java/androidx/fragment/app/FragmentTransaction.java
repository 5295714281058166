// Stand-in for AndroidX FragmentTransaction/BackStackRecord: collects ops, commitInternal(..) commits them at once
// on the calling (main) thread.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    /** setReorderingAllowed; kept for the callers, ops always run in order. */
    public boolean reorderingAllowed;
    final FragmentManager manager;
    public final ArrayList<Op> ops = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Replaces what the activity's main container shows with a new fragment of that class. */
    public FragmentTransaction replace(Class<?> fragmentClass) {
        return doAddOp(com.dorvera.dev.czarplayer.R.id.main_activity_container, instantiate(fragmentClass), null, 2);
    }

    /** FragmentFactory.instantiate: the class's public no-arg constructor. */
    public Fragment instantiate(Class<?> fragmentClass) {
        try {
            return (Fragment) fragmentClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Unable to instantiate fragment " + fragmentClass.getName(), ex);
        }
    }

    /** Op 1 adds the fragment into the view with that id, op 2 replaces that view's fragments. */
    public FragmentTransaction doAddOp(int containerId, Fragment fragment, String tag, int op) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        ops.add(new Op(op, fragment));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(3, fragment));
        return this;
    }

    public void commitInternal(boolean allowStateLoss) {
        manager.execute(this);
    }

    /**
     * A command (1 add, 2 replace, 3 remove) on a fragment, with its enter/exit/popEnter/popExit animations,
     * which this stand-in does not play.
     */
    public static final class Op {
        public final int cmd;
        public final Fragment fragment;
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}
