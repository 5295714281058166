// Stand-in for Volley's ExecutorDelivery: its ResponseDeliveryRunnable runs the follow-up runnable.
package com.android.volley;

public class ExecutorDelivery {
    public static final class ResponseDeliveryRunnable implements Runnable {
        public final Request request;
        public final Response response;
        public final Object runnable;
        public final int kind;

        public ResponseDeliveryRunnable(Request request, Response response, Runnable runnable, int kind) {
            this.request = request;
            this.response = response;
            this.runnable = runnable;
            this.kind = kind;
        }

        @Override
        public void run() {
            // Volley first delivers the response or error to the request and finishes it; this
            // stub only runs the follow-up.
            if (runnable instanceof Runnable) {
                ((Runnable) runnable).run();
            }
        }
    }
}
