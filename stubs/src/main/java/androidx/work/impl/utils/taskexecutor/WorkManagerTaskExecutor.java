// Stand-in for WorkManager's task executor: the holder of its main-thread Handler.
package androidx.work.impl.utils.taskexecutor;

public class WorkManagerTaskExecutor {
    public Object mainThreadHandler;
}
