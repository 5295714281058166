// Stand-in for kotlinx.coroutines' NULL symbol (a stored null).
package kotlinx.coroutines.flow.internal;

public final class NullSurrogateKt {
    public static final Object NULL = new Object();

    private NullSurrogateKt() {
    }
}
