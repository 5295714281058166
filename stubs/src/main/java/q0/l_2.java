// Stand-in for Media3 DefaultTrackSelector: c and its parameters b (n).
package q0;

import android.content.Context;

public final class l_2 {
    public boolean c;
    public final k_2 b = new k_2();

    public l_2(Context context) {
    }
}
