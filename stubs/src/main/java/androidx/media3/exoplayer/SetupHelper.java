// Stand-in for an unidentified Media3 helper that the player code builds and configures (configure, then apply) without using the result.
package androidx.media3.exoplayer;

public final class SetupHelper {
    public void apply() {
    }

    public void configure() {
    }
}
