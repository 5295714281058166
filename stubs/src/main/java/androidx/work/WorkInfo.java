// Stand-in for WorkManager WorkInfo: only its State, held unboxed as an int (the ordinal).
package androidx.work;

public final class WorkInfo {
    private WorkInfo() {
    }

    // Stand-in for WorkInfo.State held as its ordinal: the hash code and the name of such a value.
    public static final class State {
        private static final String[] NAMES = {"ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED"};

        private State() {
        }

        /** The hash code of the state: its ordinal. */
        public static int hashCode(int ordinal) {
            return ordinal;
        }

        public static String name(int ordinal) {
            return ordinal >= 0 && ordinal < NAMES.length ? NAMES[ordinal] : "null";
        }
    }
}
