// Stand-in for kotlinx.coroutines StateFlowImpl: a value updated by compare-and-set.
package W3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class b_2 {
    public static final AtomicReferenceFieldUpdater<b_2, Object> d =
            AtomicReferenceFieldUpdater.newUpdater(b_2.class, Object.class, "state");
    private volatile Object state;

    public b_2(Object initial) {
        state = initial == null ? X3.a_2.b : initial;
    }

    public boolean a(Object expect, Object update) {
        return d.compareAndSet(this, expect == null ? X3.a_2.b : expect, update == null ? X3.a_2.b : update);
    }
}
