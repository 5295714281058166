// Stand-in for an AndroidX locale helper: the default display locale.
package H;

import java.util.Locale;

public final class j_2 {
    private j_2() {
    }

    public static Locale m() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }
}
