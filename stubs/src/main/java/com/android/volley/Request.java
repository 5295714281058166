// Stand-in for Volley's Request: its lock, delivered flag and markers.
package com.android.volley;

public class Request {
    public final Object lock = new Object();
    public boolean responseDelivered;

    public void addMarker(String tag) {
    }
}
