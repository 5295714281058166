// Stand-in for Media3 SntpClient: the value lock and whether the time was initialized, and the initialization callback.
package androidx.media3.exoplayer.util;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class SntpClient {
    public static final Object valueLock = new Object();
    public static boolean isInitialized;

    private SntpClient() {
    }

    /**
     * Stand-in for the SntpClient.InitializationCallback that DashMediaSource passes: onInitialized; a failure goes to
     * the media source's onUtcTimestampResolutionError.
     */
    public abstract static class InitializationCallback {
        public DashMediaSource mediaSource;

        public abstract void onInitialized();
    }
}
