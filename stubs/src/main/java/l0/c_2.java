// Stand-in for Media3 CueGroup: the cues of one moment; b is the empty group (EMPTY_TIME_ZERO).
package l0;

import Y2.G;
import Y2.W_2;

public final class c_2 {
    public static final c_2 b = new c_2(W_2.r);

    public final G a;

    public c_2(W_2 cues) {
        this.a = cues;
    }
}
