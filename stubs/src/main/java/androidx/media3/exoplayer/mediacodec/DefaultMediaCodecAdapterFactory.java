// Stand-in for Media3 DefaultMediaCodecAdapterFactory: its asynchronous queueing mode (1 = enabled).
package androidx.media3.exoplayer.mediacodec;

public final class DefaultMediaCodecAdapterFactory {
    public int asynchronousMode;
}
