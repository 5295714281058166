package app.data;

import app.work.ids.ValueHolder;

/**
 * The reply handler of a request under another name; the kind picks its role.
 */
public final class ChannelDao extends ValueHolder {
    public ChannelDao(Object target, int kind) {
        super(target, kind);
    }
}
