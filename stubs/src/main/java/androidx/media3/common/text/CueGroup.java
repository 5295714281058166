// Stand-in for Media3 CueGroup: the cues of one moment; EMPTY_TIME_ZERO is the empty group.
package androidx.media3.common.text;

import com.google.common.collect.ImmutableList;

public final class CueGroup {
    public static final CueGroup EMPTY_TIME_ZERO = new CueGroup(ImmutableList.of());

    public final ImmutableList cues;

    public CueGroup(ImmutableList cues) {
        this.cues = cues;
    }
}
