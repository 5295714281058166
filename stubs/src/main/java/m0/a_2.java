// Stand-in for Media3 Assertions: checkArgument (d) and checkState (j).
package m0;

public final class a_2 {
    private a_2() {
    }

    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
