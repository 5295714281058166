package app.api;

import org.json.JSONArray;

/**
 * Result of an ApiClient request, delivered on the main thread.
 */
public interface ApiCallback {
    Object handleResponse(JSONArray response);

    void onErrorReport(h2.m_2 report);

    default void logMessage(String message) {
    }

    default void onSelectionError(String channelId) {
    }
}
