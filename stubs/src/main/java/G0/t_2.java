// Stand-in for Media3 DefaultRenderersFactory (nothing is rendered here).
package G0;

import android.content.Context;

public final class t_2 {
    public t_2(Context context) {
    }
}
