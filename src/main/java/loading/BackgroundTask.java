package loading;

import api.ApiClient;

import app.api.ApiCallback;
import app.work.ids.SettingsStore;

/**
 * The step after the channel list: requests all programmes for the loading callback. The store
 * holds the REST client as owner and the callback as payload.
 */
public final class BackgroundTask implements Runnable {
    public final SettingsStore store;
    public final int kind;

    public BackgroundTask(SettingsStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ApiClient) store.owner).request("/api/client/getEPG", (ApiCallback) store.payload);
    }
}
