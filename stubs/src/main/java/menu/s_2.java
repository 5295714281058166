// Stand-in for AppCompat StandardMenuPopup: its list popup window and anchor.
package menu;

import android.view.View;

public class s_2 extends l_2 {
    public l.l0_2 u;
    public View z;
}
