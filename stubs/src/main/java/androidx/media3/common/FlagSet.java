// Stand-in for Media3 FlagSet: its Builder, whose add sets a flag.
package androidx.media3.common;

import android.util.SparseBooleanArray;

public final class FlagSet {
    public static final class Builder {
        private final SparseBooleanArray flags = new SparseBooleanArray();

        public Builder add(int flag) {
            flags.append(flag, true);
            return this;
        }
    }
}
