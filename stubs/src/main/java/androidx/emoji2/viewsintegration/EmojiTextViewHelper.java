// Stand-in for AndroidX EmojiTextViewHelper.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class EmojiTextViewHelper {
    public final TextView view;

    public EmojiTextViewHelper(TextView view) {
        this.view = view;
    }
}
