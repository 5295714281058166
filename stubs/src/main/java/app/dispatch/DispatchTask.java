// Stand-in for a library task dispatched on a background loader's executor.
package app.dispatch;

public final class DispatchTask implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;
    public final boolean flag;

    public DispatchTask(Object owner, Object payload, int kind, boolean flag) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
