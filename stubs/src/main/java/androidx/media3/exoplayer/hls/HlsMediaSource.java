// Stand-in for Media3 HlsMediaSource: the media item and the HTTP data source factory that carries its request headers.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;

public final class HlsMediaSource {
    public final MediaItem item;
    public final DefaultHttpDataSource.Factory dataSourceFactory;

    public HlsMediaSource(MediaItem item, DefaultHttpDataSource.Factory dataSourceFactory) {
        this.item = item;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Stand-in for Media3 HlsMediaSource.Factory: creates a media source carrying the item's URI and the data source's request headers. */
    public static final class Factory {
        private final DefaultHttpDataSource.Factory dataSourceFactory;

        public Factory(DefaultHttpDataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
