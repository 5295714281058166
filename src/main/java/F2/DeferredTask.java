package F2;

/**
 * The name ChannelPlayer uses for app.deferred.DeferredTask. That class is final, so this forwards
 * to it.
 */
public final class DeferredTask implements Runnable {
    public final app.deferred.DeferredTask task;

    public DeferredTask(Object target, int kind) {
        this.task = new app.deferred.DeferredTask(target, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
