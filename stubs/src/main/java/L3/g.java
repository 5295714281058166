// Stand-in for kotlin.jvm.internal.Intrinsics: null checks and null-safe equality.
package L3;

public final class g {
    private g() {
    }

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
