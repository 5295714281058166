/*
 * Serializable record of one EPG programme: its EPG id, start and stop times, title, category,
 * description and image URL, filled from a JSON object by fromJson.
 */
package app.channels;

import java.io.Serializable;

import org.json.JSONObject;

public final class ProgramEntry implements Serializable {
    public int epgId;
    public Long startTime;
    public Long endTime;
    public String title;
    public String category;
    public String description;
    public String epgImageUrl;

    /** A programme of the server's EPG replies. */
    public static ProgramEntry fromJson(JSONObject json) {
        ProgramEntry entry = new ProgramEntry();
        // The opt getters do not throw on missing keys: a missing epgId or time becomes 0, and a
        // missing text becomes an empty string.
        entry.epgId = json.optInt("epgId");
        entry.startTime = json.optLong("start");
        // Both times are autoboxed into Long, so entries built here never hold null times;
        // ProgramListAdapter reads them as epoch milliseconds.
        entry.endTime = json.optLong("stop");
        entry.title = json.optString("title");
        entry.category = json.optString("category");
        entry.description = json.optString("description");
        entry.epgImageUrl = json.optString("image");
        return entry;
    }
}
