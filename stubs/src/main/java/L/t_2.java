// Stand-in for AndroidX SoftwareKeyboardControllerCompat.Impl30 (view and insets controller).
package L;

import android.view.View;
import android.view.WindowInsetsController;

public class t_2 {
    public View p;
    public WindowInsetsController q;
    public final int kind;

    public t_2(View view, int kind) {
        this.p = view;
        this.kind = kind;
    }
}
