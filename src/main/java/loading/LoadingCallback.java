package loading;

import app.api.ApiCallback;
import app.channels.ProgramEntry;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import menu.MediaFormatDelegate;

import org.json.JSONArray;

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
        for (int index = 0; index < response.length(); index++) {
            epgs.add(ProgramEntry.fromJson(response.optJSONObject(index)));
        }
        fragment.results.putSerializable("epgs", epgs);
        fragment.getParentFragmentManager().setFragmentResult("loadingDone", fragment.results);
        return null;
    }

    @Override
    public void onErrorResponse(VolleyError report) {
        new MediaFormatDelegate(fragment).onError(report.getMessage());
    }
}
