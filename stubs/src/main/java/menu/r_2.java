// Stand-in for AppCompat ShowableListMenu.
package menu;

import android.widget.ListView;

public interface r_2 {
    boolean i();

    ListView j();

    void dismiss();
}
