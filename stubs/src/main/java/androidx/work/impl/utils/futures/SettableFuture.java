// Stand-in for WorkManager SettableFuture: the future that receives a worker's result.
package androidx.work.impl.utils.futures;

public class SettableFuture {
    public Object value;
    public Throwable error;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setException(Throwable error) {
        this.error = error;
        return true;
    }
}
