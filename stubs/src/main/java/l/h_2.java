// Stand-in for AppCompat ActionMenuPresenter.OverflowMenuButton.
package l;

import android.content.Context;
import android.view.View;

public class h_2 extends View {
    public j_2 q;

    public h_2(Context context) {
        super(context);
    }
}
