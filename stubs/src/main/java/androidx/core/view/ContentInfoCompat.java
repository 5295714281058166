// Stand-in for AndroidX ContentInfoCompat: its Compat interface.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public interface Compat {
        ClipData getClip();

        int getSource();

        int getFlags();

        ContentInfo getWrapped();
    }
}
