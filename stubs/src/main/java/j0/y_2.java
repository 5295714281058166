// Stand-in for Media3 MediaItem: an item built from a URI (fromUri).
package j0;

import android.net.Uri;

public final class y_2 {
    public final Uri uri;

    private y_2(Uri uri) {
        this.uri = uri;
    }

    public static y_2 a(String uri) {
        return new y_2(Uri.parse(uri));
    }
}
