// Stand-in for Volley's VolleyError: a failed request with its message.
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
