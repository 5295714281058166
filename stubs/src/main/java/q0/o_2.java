// Stand-in for Media3 ExoPlayer.Builder: the component suppliers (c track selector, d media source factory, e renderers, f load control, g bandwidth meter), i, and u (built).
package q0;

import android.content.Context;

import java.util.function.Supplier;

public final class o_2 {
    public Supplier c, d, e, f, g;
    public int i;
    public boolean u;

    public o_2(Context context) {
    }
}
