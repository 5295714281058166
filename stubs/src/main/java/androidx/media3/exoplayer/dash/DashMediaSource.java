// Stand-in for Media3 DashMediaSource as the sink of time-resolution errors.
package androidx.media3.exoplayer.dash;

import java.io.IOException;

public abstract class DashMediaSource {
    public abstract void onUtcTimestampResolutionError(IOException error);
}
