package common;

import app.api.ApiCallback;
import app.deferred.DeferredTask;
import app.player.SessionCallback;
import app.settings.SettingsFragment;

import com.android.volley.VolleyError;

import org.json.JSONArray;

/**
 * Result of the login made after settings are saved on the player: on success settings close
 * and the channels are loaded again with the new client; a failure is shown on settings.
 */
public final class ResultCallback implements ApiCallback {
    public final SessionCallback owner;
    public final SettingsFragment fragment;
    public final int kind;
    public final boolean flag;

    public ResultCallback(SessionCallback owner, SettingsFragment fragment, int kind, boolean flag) {
        this.owner = owner;
        this.fragment = fragment;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object handleResponse(JSONArray response) {
        new SessionCallback(owner.screen, 3).onFragmentResult("closeRequest", null);
        new DeferredTask(owner, 27).run();
        return null;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.setStatus(error.getMessage());
    }
}
