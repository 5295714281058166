package loading;

import app.api.ApiCallback;
import app.channels.ProgramEntry;

import java.util.ArrayList;

import menu.MediaFormatDelegate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives all programmes and publishes "loadingDone" with the channels and the programmes
 * ("epgs"). A failed request is reported like a failed channel load.
 */
public final class LoadingCallback implements ApiCallback {
    public final LoadingFragment fragment;

    public LoadingCallback(LoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object handleResponse(JSONArray response) {
        ArrayList<ProgramEntry> epgs = new ArrayList<>();
        // A malformed entry is printed and skipped, as in the channel list.
        for (int index = 0; index < response.length(); index++) {
            try {
                JSONObject json = response.getJSONObject(index);
                ProgramEntry entry = new ProgramEntry();
                entry.id = json.getInt("epgId");
                entry.startTime = json.getLong("start");
                entry.endTime = json.getLong("stop");
                entry.title = json.getString("title");
                entry.category = json.getString("category");
                entry.description = json.getString("description");
                entry.epgImageUrl = json.getString("image");
                epgs.add(entry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        fragment.results.putSerializable("epgs", epgs);
        fragment.k().V("loadingDone", fragment.results);
        return null;
    }

    @Override
    public void onErrorReport(h2.m_2 report) {
        new MediaFormatDelegate(fragment).onError(report.getMessage());
    }
}
