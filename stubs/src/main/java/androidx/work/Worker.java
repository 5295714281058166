// Stand-in for WorkManager Worker: doWork and the future that receives its result.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class Worker {
    public final SettableFuture future = new SettableFuture();

    public abstract ListenableWorker.Result doWork();
}
