// Stand-in for Media3 DASH RangedUri (a type only).
package androidx.media3.exoplayer.dash.manifest;

public class RangedUri {
}
