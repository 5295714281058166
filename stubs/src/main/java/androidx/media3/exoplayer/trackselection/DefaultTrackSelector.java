// Stand-in for Media3 DefaultTrackSelector (nothing is selected here).
package androidx.media3.exoplayer.trackselection;

import android.content.Context;

public final class DefaultTrackSelector {
    public DefaultTrackSelector(Context context) {
    }
}
