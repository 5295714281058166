package connection;

import android.content.Context;
import android.content.SharedPreferences;

import api.ApiClient;

import app.api.ApiCallback;
import app.work.ids.SettingsStore;

/**
 * Tests the configured server from the settings screen: a login with the stored credentials
 * against the stored host and port. The outcome goes to the callback (handleResponse on success,
 * onErrorResponse on failure), on the main thread.
 */
public final class ConnectionTester {
    public final Context context;
    public final SettingsStore settings;

    public ConnectionTester(Context context, SettingsStore settings) {
        this.context = context;
        this.settings = settings;
    }

    public void test(ApiCallback callback) {
        SharedPreferences prefs = (SharedPreferences) settings.preferences;
        new ApiClient(context).login(prefs.getString("USERNAME", "demo"), prefs.getString("PASSWORD", "demo"), callback);
    }
}
