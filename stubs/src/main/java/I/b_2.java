// Stand-in for AndroidX ContentInfoCompat.Compat.
package I;

import android.content.ClipData;
import android.view.ContentInfo;

public interface b_2 {
    ClipData b();

    int l();

    int c();

    ContentInfo g();
}
