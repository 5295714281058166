// Stand-in for Media3 MediaSource (HLS): the media item and the HTTP data source factory that carries its request headers.
package w0;

import androidx.leanback.widget.X_2;
import androidx.media3.common.MediaItem;

public final class l_2 {
    public final MediaItem item;
    public final X_2 dataSourceFactory;

    public l_2(MediaItem item, X_2 dataSourceFactory) {
        this.item = item;
        this.dataSourceFactory = dataSourceFactory;
    }
}
