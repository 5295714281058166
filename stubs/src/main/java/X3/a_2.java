// Stand-in for kotlinx.coroutines' NULL symbol (a stored null).
package X3;

public final class a_2 {
    public static final Object b = new Object();

    private a_2() {
    }
}
