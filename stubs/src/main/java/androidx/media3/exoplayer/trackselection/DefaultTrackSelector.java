// Stand-in for Media3 DefaultTrackSelector: a flag the player sets (role unknown) and its parameters.
package androidx.media3.exoplayer.trackselection;

import android.content.Context;

public final class DefaultTrackSelector {
    /** role unknown: the player sets it to true */
    public boolean option;
    public final Parameters parameters = new Parameters();

    public DefaultTrackSelector(Context context) {
    }

    /** Stand-in for Media3 DefaultTrackSelector.Parameters: the one value the player sets (role unknown). */
    public static final class Parameters {
        public int option;
    }
}
