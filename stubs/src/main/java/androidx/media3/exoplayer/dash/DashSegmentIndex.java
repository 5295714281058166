// Stand-in for Media3 DashSegmentIndex.
package androidx.media3.exoplayer.dash;

import androidx.media3.exoplayer.dash.manifest.RangedUri;

public interface DashSegmentIndex {
    long getSegmentNum(long timeUs, long periodDurationUs);

    long getTimeUs(long segmentNum);

    long getDurationUs(long segmentNum, long periodDurationUs);

    long getSegmentCount(long periodDurationUs);

    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long getFirstSegmentNum();

    RangedUri getSegmentUrl(long segmentNum);

    boolean isExplicit();
}
