// Stand-in for AndroidX FontProvider.ContentQueryWrapper.
package L;

import android.database.Cursor;
import android.net.Uri;

public interface e {
    Cursor f(Uri uri, String[] projection, String[] arguments);

    void close();
}
