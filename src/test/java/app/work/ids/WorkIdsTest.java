/*
 * Puts one IdAndState, one SystemIdInfo and one WorkGenerationalId in a hash set and checks that
 * lookups hit only on objects equal in every field. It then checks that MutableCreationExtras
 * compares by its map, equals the empty instance while empty, and copies the map in its copy
 * constructor.
 */
package app.work.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.viewmodel.extras.EmptyCreationExtras;
import app.viewmodel.extras.MutableCreationExtras;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The work ids are keys by all their fields, in order; creation extras copy their map. */
public class WorkIdsTest {

    @Test
    public void idsAreKeysByTheirFieldsAndExtrasCopyTheirMap() {
        Set<Object> keys = new HashSet<>(List.of(idAndState("w1", 1), new SystemIdInfo(2, 5, "w1"), new WorkGenerationalId("w1", 3)));
        assertTrue(keys.contains(idAndState("w1", 1)));
        assertFalse(keys.contains(idAndState("w1", 2)));
        assertFalse(keys.contains(idAndState("w2", 1)));
        assertTrue(keys.contains(new SystemIdInfo(2, 5, "w1")));
        // The same two numbers swapped miss, so the order of the fields matters.
        assertFalse(keys.contains(new SystemIdInfo(5, 2, "w1")));
        assertTrue(keys.contains(new WorkGenerationalId("w1", 3)));
        assertFalse(keys.contains(new WorkGenerationalId("w1", 4)));

        MutableCreationExtras first = new MutableCreationExtras();
        assertEquals(EmptyCreationExtras.INSTANCE, first);
        first.extras.put("key", "value");
        MutableCreationExtras copy = new MutableCreationExtras(first);
        assertEquals(first, copy);
        assertEquals(first.hashCode(), copy.hashCode());
        // The put on the copy leaves the original's map alone and makes the two unequal.
        copy.extras.put("other", 1);
        assertFalse(first.extras.containsKey("other"));
        assertNotEquals(first, copy);
        assertTrue(EmptyCreationExtras.INSTANCE.extras.isEmpty());
    }

    /**
     * Fills a fresh IdAndState field by field.
     */
    private static IdAndState idAndState(String id, int state) {
        IdAndState value = new IdAndState();
        value.id = id;
        value.state = state;
        return value;
    }
}
