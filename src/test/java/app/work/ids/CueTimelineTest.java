/*
 * Uses ValueHolder of kind 3 as a timeline of subtitle cues. Cues are added with a start and a
 * duration, looked up at a time, asked for the nearest change before or after a time, discarded up
 * to a time, and cleared. Each test works on the three cues set up by fill.
 */
package app.work.ids;

import static org.junit.Assert.*;

import androidx.media3.extractor.text.CuesWithTiming;
import com.google.common.collect.ImmutableList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ValueHolder kind 3 as a subtitle cue timeline. */
@RunWith(RobolectricTestRunner.class)
public class CueTimelineTest {
    /**
     * One above Long.MIN_VALUE, the media3 unset time; it marks an open duration or the absence of
     * an earlier change, and differs from the Long.MIN_VALUE that the next-change lookup gives
     * when nothing changes later.
     */
    static final long UNSET = -9223372036854775807L;
    final ImmutableList<String> a = ImmutableList.of("A"), b = ImmutableList.of("B"), c = ImmutableList.of("C");
    final ValueHolder cues = new ValueHolder(3);

    /** A [0,10), C [10,15), B [20,open), added out of order. */
    private void fill() {
        // The result is true for the two cues that span the position passed in (0 in [0,10), 12 in
        // [10,15)) and false for B, which only starts at 20.
        assertTrue(cues.addCues(new CuesWithTiming(a, 0, 10), 0));
        assertFalse(cues.addCues(new CuesWithTiming(b, 20, UNSET), 0));
        assertTrue(cues.addCues(new CuesWithTiming(c, 10, 5), 12));
    }

    @Test
    public void cuesAtATime() {
        fill();
        // A lookup returns the very list object that was added, hence assertSame.
        assertSame(a, cues.getCuesAtTimeUs(5));
        assertSame(c, cues.getCuesAtTimeUs(10));
        assertSame(c, cues.getCuesAtTimeUs(12));
        assertSame(ImmutableList.of(), cues.getCuesAtTimeUs(17)); // in the gap after C
        assertSame(ImmutableList.of(), cues.getCuesAtTimeUs(-1)); // before the first
        assertSame(b, cues.getCuesAtTimeUs(1000)); // an open end lasts
        assertThrows(IllegalArgumentException.class, () -> cues.addCues(new CuesWithTiming(a, UNSET, 5), 0));
    }

    @Test
    public void previousAndNextChange() {
        // On an empty timeline the previous change is unset and the next is Long.MIN_VALUE.
        assertEquals(UNSET, cues.getPreviousCueChangeTimeUs(5));
        assertEquals(Long.MIN_VALUE, cues.getNextCueChangeTimeUs(5));
        fill();
        assertEquals(UNSET, cues.getPreviousCueChangeTimeUs(-5));
        // A change exactly at the asked time counts as the previous change, and C's end at 15
        // counts as a change too.
        assertEquals(10, cues.getPreviousCueChangeTimeUs(10));
        assertEquals(10, cues.getPreviousCueChangeTimeUs(12));
        assertEquals(15, cues.getPreviousCueChangeTimeUs(17));
        assertEquals(20, cues.getPreviousCueChangeTimeUs(25));
        assertEquals(0, cues.getNextCueChangeTimeUs(-5));
        assertEquals(10, cues.getNextCueChangeTimeUs(5));
        assertEquals(15, cues.getNextCueChangeTimeUs(12));
        assertEquals(20, cues.getNextCueChangeTimeUs(17));
        assertEquals(Long.MIN_VALUE, cues.getNextCueChangeTimeUs(25));
    }

    @Test
    public void discardAndClear() {
        fill();
        cues.discardCuesBeforeTimeUs(12); // C is still on at 12, only A goes
        assertSame(ImmutableList.of(), cues.getCuesAtTimeUs(5));
        assertSame(c, cues.getCuesAtTimeUs(12));
        cues.discardCuesBeforeTimeUs(17); // C ended at 15
        assertSame(ImmutableList.of(), cues.getCuesAtTimeUs(12));
        assertEquals(20, cues.getNextCueChangeTimeUs(17));
        cues.clear();
        assertSame(ImmutableList.of(), cues.getCuesAtTimeUs(1000));
        assertEquals(Long.MIN_VALUE, cues.getNextCueChangeTimeUs(0));
    }
}
