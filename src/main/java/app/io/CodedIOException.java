/*
 * Wraps a cause in an IOException and carries an integer code for callers.
 */
package app.io;

import java.io.IOException;

public final class CodedIOException extends IOException {
    public final int code;

    public CodedIOException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
