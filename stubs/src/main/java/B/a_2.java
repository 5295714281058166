// Stand-in for the name of an unboxed Kotlin enum value (WorkInfo.State ordinal to name).
package B;

public final class a_2 {
    private static final String[] NAMES = {"ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED"};

    private a_2() {
    }

    public static String y(int ordinal) {
        return ordinal >= 0 && ordinal < NAMES.length ? NAMES[ordinal] : "null";
    }
}
