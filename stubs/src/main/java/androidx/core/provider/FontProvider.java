// Stand-in for AndroidX FontProvider: its ContentQueryWrapper.
package androidx.core.provider;

import android.database.Cursor;
import android.net.Uri;

public class FontProvider {
    public interface ContentQueryWrapper {
        Cursor query(Uri uri, String[] projection, String[] arguments);

        void close();
    }
}
