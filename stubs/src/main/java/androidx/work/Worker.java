// Stand-in for WorkManager Worker: doWork and the future that receives its result.
package androidx.work;

import jobs.WorkResult;

public abstract class Worker {
    public final Future r = new Future();

    public abstract WorkResult g();

    public static class Future {
        public Object value;
        public Throwable error;

        public boolean j(Object value) {
            this.value = value;
            return true;
        }

        public boolean k(Throwable error) {
            this.error = error;
            return true;
        }
    }
}
