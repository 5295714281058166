// Stand-in for Media3 FlagSet.Builder: add (a) sets a flag.
package E0;

import android.util.SparseBooleanArray;

public final class d_2 {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public d_2 a(int flag) {
        flags.append(flag, true);
        return this;
    }
}
