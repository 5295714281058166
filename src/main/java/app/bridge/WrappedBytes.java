/*
 * Wraps a byte array in a RemoteStub tagged with the IObjectWrapper descriptor.
 */
package app.bridge;

import app.remote.RemoteStub;

public final class WrappedBytes extends RemoteStub {
    public final byte[] bytes;

    public WrappedBytes(Object arg) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.bytes = (byte[]) arg;
    }
}
