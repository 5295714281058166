// Stand-in for Media3 CuesWithTiming: cues a shown from b until d (end = start + duration; -9223372036854775807 = unset).
package i1;

import com.google.common.collect.ImmutableList;

public final class a_2 {
    public final ImmutableList a;
    public final long b;
    public final long d;

    public a_2(ImmutableList cues, long startTimeUs, long durationUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.d = startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
                ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
