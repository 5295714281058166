// Stand-in for Leanback Picker: its columns, their views and the selection look.
package androidx.leanback.widget.picker;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class Picker extends FrameLayout {
    public final ArrayList columns = new ArrayList();
    public final ArrayList columnViews = new ArrayList();

    public Picker(Context context) {
        super(context);
    }

    public void setOrAnimateAlpha(View view, boolean selected, int colIndex, boolean animate) {
        view.setAlpha(selected ? 1f : 0.5f);
    }
}
