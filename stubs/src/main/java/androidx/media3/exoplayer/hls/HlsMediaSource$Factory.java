// Stand-in for Media3 HlsMediaSource.Factory: creates (d) a media source carrying the item's URI and the data source's request headers.
package androidx.media3.exoplayer.hls;

import androidx.leanback.widget.X_2;
import androidx.media3.common.MediaItem;

public final class HlsMediaSource$Factory {
    private final X_2 dataSourceFactory;

    public HlsMediaSource$Factory(X_2 dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public w0.l_2 d(MediaItem mediaItem) {
        return new w0.l_2(mediaItem, dataSourceFactory);
    }
}
