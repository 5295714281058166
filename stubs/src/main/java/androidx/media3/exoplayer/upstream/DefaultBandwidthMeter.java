// Stand-in for Media3 DefaultBandwidthMeter (built from initial bitrate estimates per network type; nothing measures here).
package androidx.media3.exoplayer.upstream;

import android.content.Context;

import java.util.HashMap;

public final class DefaultBandwidthMeter {
    public DefaultBandwidthMeter(Context context, HashMap<Integer, Long> initialBitrateEstimates) {
    }
}
