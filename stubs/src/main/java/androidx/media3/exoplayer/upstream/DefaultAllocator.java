// Stand-in for Media3 DefaultAllocator.
package androidx.media3.exoplayer.upstream;

public final class DefaultAllocator {
}
