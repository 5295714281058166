// Stand-in for AndroidX EmojiTextViewHelper.
package X;

import android.widget.TextView;

public class g {
    public final TextView view;

    public g(TextView view) {
        this.view = view;
    }
}
