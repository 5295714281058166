package app.work.ids;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * A pair of values whose meaning depends on who reads it (see ApiRequest for the channel load).
 */
public class ValuePair {
    public Object first;
    public Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Content info before API 25: the content uri and its description. Nothing reads the link uri.
     */
    public ValuePair(Uri contentUri, ClipDescription description, Uri linkUri) {
        this(contentUri, description);
    }
}
