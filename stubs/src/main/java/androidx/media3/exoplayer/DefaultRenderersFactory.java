// Stand-in for Media3 DefaultRenderersFactory (nothing is rendered here): the decoder fallback flag and the codec
// adapter factory the player configures.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;

public final class DefaultRenderersFactory {
    public boolean enableDecoderFallback;
    public final DefaultMediaCodecAdapterFactory codecAdapterFactory = new DefaultMediaCodecAdapterFactory();

    public DefaultRenderersFactory(Context context) {
    }
}
