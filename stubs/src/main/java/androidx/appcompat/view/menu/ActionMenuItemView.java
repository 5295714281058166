// Stand-in for AppCompat ActionMenuItemView: its item invoker, item and popup callback.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

public class ActionMenuItemView extends View {
    public menu.i_2 x;
    public menu.k_2 u;
    public menu.b_2 z;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
