// Stand-in for Leanback Picker: its columns, their views and the selection look.
package ui.grid;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class GridPresenter extends FrameLayout {
    public final ArrayList ranges = new ArrayList();
    public final ArrayList rows = new ArrayList();

    public GridPresenter(Context context) {
        super(context);
    }

    public void updateSelection(View view, boolean selected, int column, boolean animate) {
        view.setAlpha(selected ? 1f : 0.5f);
    }
}
