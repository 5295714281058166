// Stand-in for Volley's Response (a type) and its Listener and ErrorListener.
package com.android.volley;

public class Response {
    /** Receives a successful result. */
    public interface Listener {
        void onResponse(Object response);
    }

    /** Told when a request fails. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
