// Stand-in for AppCompat CascadingMenuPopup: its handler, shown menus and anchor.
package menu;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

public class g extends l_2 {
    public final Handler s = new Handler(Looper.getMainLooper());
    public final ArrayList u = new ArrayList();
    public View B;
    public boolean M;
}
