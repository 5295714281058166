package app.work.ids;

import java.util.ArrayList;

/**
 * A getChannels request: the REST client, and for the kind-20 reply handler the listener (first)
 * and the list the parsed channels are added to (second).
 */
public class ApiRequest extends ValuePair {
    public Object client;

    public ApiRequest(Object client, Object listener) {
        super(listener, new ArrayList());
        this.client = client;
    }
}
