// Stand-in for AppCompat MenuPopup: a popup that shows and dismisses.
package menu;

import android.widget.ListView;

public abstract class l_2 implements r_2 {
    public boolean showing;

    @Override
    public boolean i() {
        return showing;
    }

    @Override
    public ListView j() {
        return null;
    }

    @Override
    public void dismiss() {
        showing = false;
    }
}
