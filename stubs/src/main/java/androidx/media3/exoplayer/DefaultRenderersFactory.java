// Stand-in for Media3 DefaultRenderersFactory (nothing is rendered here).
package androidx.media3.exoplayer;

import android.content.Context;

public final class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
