package callbacks;

import listeners.DefaultCallback;

/**
 * The phone's ChannelLoader callback; kind 0, like DefaultCallback, does nothing.
 */
public final class ListCallback extends DefaultCallback {
    public final int kind;

    public ListCallback(int kind) {
        this.kind = kind;
    }
}
