package common;

import app.work.ids.ValueHolder;

/**
 * The reply handler of a request, under the name the player uses; the kind picks its role.
 */
public final class ResponseHandler extends ValueHolder {
    public ResponseHandler(Object target, int kind) {
        super(target, kind);
    }
}
