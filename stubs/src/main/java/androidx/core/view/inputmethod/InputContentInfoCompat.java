// Stand-in for AndroidX InputContentInfoCompat: its API 25 implementation.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoCompat {
    public static final class InputContentInfoCompatApi25Impl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        /**
         * Keeps the three values itself; AndroidX wraps a platform InputContentInfo.
         */
        public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }
    }
}
