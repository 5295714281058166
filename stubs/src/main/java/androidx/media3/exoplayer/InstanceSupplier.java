// Stand-in for a Media3 ExoPlayer.Builder supplier lambda: hands back the object it was made with (kind = which builder slot).
package androidx.media3.exoplayer;

import java.util.function.Supplier;

public final class InstanceSupplier implements Supplier<Object> {
    private final Object value;

    /** kind: 4 media source factory, 3 track selector, 5 renderers factory, 1 load control, 2 bandwidth meter. */
    public InstanceSupplier(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
