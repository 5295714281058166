/*
 * Single shared instance whose only method has an empty body.
 */
package app.io;

public final class NoOp {
    public static final NoOp INSTANCE = new NoOp();

    public final void doNothing() {
    }
}
