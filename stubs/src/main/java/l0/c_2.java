// Stand-in for Media3 CueGroup: the cues of one moment; b is the empty group (EMPTY_TIME_ZERO).
package l0;

import com.google.common.collect.ImmutableList;

public final class c_2 {
    public static final c_2 b = new c_2(ImmutableList.of());

    public final ImmutableList a;

    public c_2(ImmutableList cues) {
        this.a = cues;
    }
}
