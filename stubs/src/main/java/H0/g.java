// Stand-in for Media3 DefaultBandwidthMeter (built from initial bitrate estimates per network type; nothing measures here).
package H0;

import android.content.Context;

import java.util.HashMap;

public final class g {
    public g(Context context, HashMap<Integer, Long> initialBitrateEstimates) {
    }
}
