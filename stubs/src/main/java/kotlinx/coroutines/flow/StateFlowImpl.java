// Stand-in for kotlinx.coroutines StateFlowImpl: a value updated by compare-and-set.
package kotlinx.coroutines.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class StateFlowImpl {
    public static final AtomicReferenceFieldUpdater<StateFlowImpl, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "state");
    private volatile Object state;

    public StateFlowImpl(Object initial) {
        state = initial == null ? NullSurrogateKt.NULL : initial;
    }

    public boolean compareAndSet(Object expect, Object update) {
        // Compares by reference and wakes no collectors; kotlinx compares with equals.
        return STATE.compareAndSet(this, expect == null ? NullSurrogateKt.NULL : expect,
                update == null ? NullSurrogateKt.NULL : update);
    }
}
