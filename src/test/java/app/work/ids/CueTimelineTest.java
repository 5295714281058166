package app.work.ids;

import static org.junit.Assert.*;

import com.google.common.collect.ImmutableList;
import i1.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: ValueHolder kind 3 as a subtitle cue timeline. */
@RunWith(RobolectricTestRunner.class)
public class CueTimelineTest {
    static final long UNSET = -9223372036854775807L;
    final ImmutableList<String> a = ImmutableList.of("A"), b = ImmutableList.of("B"), c = ImmutableList.of("C");
    final ValueHolder cues = new ValueHolder(3);

    /** A [0,10), C [10,15), B [20,open), added out of order. */
    private void fill() {
        assertTrue(cues.i(new a_2(a, 0, 10), 0));
        assertFalse(cues.i(new a_2(b, 20, UNSET), 0));
        assertTrue(cues.i(new a_2(c, 10, 5), 12));
    }

    @Test
    public void cuesAtATime() {
        fill();
        assertSame(a, cues.a(5));
        assertSame(c, cues.a(10));
        assertSame(c, cues.a(12));
        assertSame(ImmutableList.of(), cues.a(17)); // in the gap after C
        assertSame(ImmutableList.of(), cues.a(-1)); // before the first
        assertSame(b, cues.a(1000)); // an open end lasts
        assertThrows(IllegalArgumentException.class, () -> cues.i(new a_2(a, UNSET, 5), 0));
    }

    @Test
    public void previousAndNextChange() {
        assertEquals(UNSET, cues.j(5));
        assertEquals(Long.MIN_VALUE, cues.p(5));
        fill();
        assertEquals(UNSET, cues.j(-5));
        assertEquals(10, cues.j(10));
        assertEquals(10, cues.j(12));
        assertEquals(15, cues.j(17));
        assertEquals(20, cues.j(25));
        assertEquals(0, cues.p(-5));
        assertEquals(10, cues.p(5));
        assertEquals(15, cues.p(12));
        assertEquals(20, cues.p(17));
        assertEquals(Long.MIN_VALUE, cues.p(25));
    }

    @Test
    public void discardAndClear() {
        fill();
        cues.r(12); // C is still on at 12, only A goes
        assertSame(ImmutableList.of(), cues.a(5));
        assertSame(c, cues.a(12));
        cues.r(17); // C ended at 15
        assertSame(ImmutableList.of(), cues.a(12));
        assertEquals(20, cues.p(17));
        cues.clear();
        assertSame(ImmutableList.of(), cues.a(1000));
        assertEquals(Long.MIN_VALUE, cues.p(0));
    }
}
