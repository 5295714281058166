package app.api;

import com.android.volley.VolleyError;

import org.json.JSONArray;

/**
 * Result of an ApiClient request, delivered on the main thread.
 */
public interface ApiCallback {
    Object handleResponse(JSONArray response);

    void onErrorResponse(VolleyError error);

    default void logMessage(String message) {
    }

    default void onSelectionError(String channelId) {
    }
}
