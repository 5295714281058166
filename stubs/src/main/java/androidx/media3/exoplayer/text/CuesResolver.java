// Stand-in for Media3 CuesResolver: add cues, cues at a time, discard, previous/next change time, clear.
package androidx.media3.exoplayer.text;

import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.collect.ImmutableList;

public interface CuesResolver {
    boolean addCues(CuesWithTiming cues, long currentPositionUs);

    ImmutableList getCuesAtTimeUs(long timeUs);

    void discardCuesBeforeTimeUs(long timeUs);

    long getPreviousCueChangeTimeUs(long timeUs);

    long getNextCueChangeTimeUs(long timeUs);

    void clear();
}
