// Stand-in for Media3 CuesWithTiming: cues shown from startTimeUs until endTimeUs (end = start + duration; -9223372036854775807 = unset).
package androidx.media3.extractor.text;

import com.google.common.collect.ImmutableList;

public final class CuesWithTiming {
    public final ImmutableList cues;
    public final long startTimeUs;
    public final long endTimeUs;

    public CuesWithTiming(ImmutableList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
                ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
