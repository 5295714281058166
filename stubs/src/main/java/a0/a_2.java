// Stand-in for AndroidX BackStackRecord/FragmentTransaction (obfuscated a0.a_2): collects ops, d(..) commits them
// at once on the calling (main) thread.
package a0;

import java.util.ArrayList;

public class a_2 {
    /** setReorderingAllowed; kept for the callers, ops always run in order. */
    public boolean q;
    final L_2 manager;
    public final ArrayList<T_2> ops = new ArrayList<>();

    public a_2(L_2 manager) {
        this.manager = manager;
    }

    /** Replaces what the activity's main container shows with a new fragment of that class. */
    public a_2 i(Class<?> fragmentClass) {
        return f(com.dorvera.dev.czarplayer.R.id.main_activity_container, e(fragmentClass), null, 2);
    }

    /** FragmentFactory.instantiate: the class's public no-arg constructor. */
    public q_2 e(Class<?> fragmentClass) {
        try {
            return (q_2) fragmentClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Unable to instantiate fragment " + fragmentClass.getName(), ex);
        }
    }

    /** doAddOp: op 1 adds the fragment into the view with that id, op 2 replaces that view's fragments. */
    public a_2 f(int containerId, q_2 fragment, String tag, int op) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        ops.add(new T_2(op, fragment));
        return this;
    }

    public a_2 h(q_2 fragment) {
        ops.add(new T_2(3, fragment));
        return this;
    }

    public void d(boolean allowStateLoss) {
        manager.execute(this);
    }
}
