// Stand-in for a Volley-shaped ExecutorDelivery.ResponseDeliveryRunnable: runs the follow-up runnable.
package I;

public final class l_2 implements Runnable {
    public final h2.j_2 request;
    public final G0.o_2 response;
    public final Object runnable;
    public final int kind;

    public l_2(h2.j_2 request, G0.o_2 response, Runnable runnable, int kind) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (runnable instanceof Runnable) {
            ((Runnable) runnable).run();
        }
    }
}
