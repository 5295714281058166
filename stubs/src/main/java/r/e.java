// Stand-in for the hash code of an unboxed Kotlin enum value (WorkInfo.State): its ordinal.
package r;

public final class e {
    private e() {
    }

    public static int a(int ordinal) {
        return ordinal;
    }
}
