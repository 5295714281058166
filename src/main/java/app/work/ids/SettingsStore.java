package app.work.ids;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiCallback;
import app.channels.ProgramEntry;
import app.deferred.DeferredTask;
import app.player.PlayerScreen;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Kind 18 wraps the app's settings: preferences holds the SharedPreferences, editor the editor of
 * the write in progress. Other kinds only carry an owner and a payload for a request callback.
 */
public class SettingsStore implements ApiCallback {
    public final int kind;
    public Object preferences;
    public Object editor;
    public Object owner;
    public Object payload;

    /**
     * Every kind-18 store opens the same preferences file, so all screens see one set of settings.
     */
    public SettingsStore(Context context, int kind) {
        this.kind = kind;
        this.preferences = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public SettingsStore(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public SettingsStore(Object owner, Object payload, int kind) {
        this(owner, kind, payload);
    }

    public String getHost() {
        return ((SharedPreferences) preferences).getString("HOST", "localhost");
    }

    public boolean isUseSsl() {
        return ((SharedPreferences) preferences).getBoolean("USE_SSL", false);
    }

    public void setUsername(String username) {
        put("USERNAME", username);
    }

    public void setPassword(String password) {
        put("PASSWORD", password);
    }

    private void put(String key, String value) {
        SharedPreferences.Editor edit = ((SharedPreferences) preferences).edit();
        editor = edit;
        edit.putString(key, value);
        edit.commit();
    }

    @Override
    public Object handleResponse(JSONArray response) {
        switch (kind) {
            case 10: {
                // The short EPG: the programme airing now on each epg channel, applied to the
                // owner's rows by DeferredTask 16.
                ArrayList programs = (ArrayList) payload;
                for (int i = 0; i < response.length(); i++) {
                    programs.add(ProgramEntry.fromJson(response.optJSONObject(i)));
                }
                ((Activity) ((PlayerScreen) owner).context).runOnUiThread(new DeferredTask(this, 16));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onErrorResponse(VolleyError report) {
    }
}
