// Stand-in for AndroidX OnApplyWindowInsetsListener.
package L;

import android.view.View;

public interface o_2 {
    t0_2 t(View v, t0_2 insets);
}
