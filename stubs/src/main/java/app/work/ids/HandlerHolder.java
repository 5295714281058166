// Stand-in for WorkManager's task executor: the holder of its main-thread Handler.
package app.work.ids;

public class HandlerHolder {
    public Object handler;
}
