// Stand-in for Media3 ExoPlayer: its Builder.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Player;

import java.util.function.Supplier;

public interface ExoPlayer extends Player {
    /** Stand-in for Media3 ExoPlayer.Builder: the component suppliers, an int option (role unknown, set to 0), and whether build was called. */
    final class Builder {
        public Supplier renderersFactorySupplier, mediaSourceFactorySupplier, trackSelectorSupplier, loadControlSupplier, bandwidthMeterSupplier;
        public int option;
        public boolean buildCalled;

        public Builder(Context context) {
        }
    }
}
