package app.work.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.viewmodel.extras.CreationExtras;
import app.viewmodel.extras.EmptyCreationExtras;
import app.viewmodel.extras.MutableCreationExtras;
import org.junit.Test;

/** Job 20: the work ids and creation extras compare, hash, print and copy by their fields. */
public class WorkIdsTest {

    @Test
    public void idAndStateComparesIdAndState() {
        IdAndState a = idAndState("w1", 1);
        assertEquals(a, idAndState("w1", 1));
        assertEquals(a.hashCode(), idAndState("w1", 1).hashCode());
        assertNotEquals(a, idAndState("w1", 2));
        assertNotEquals(a, idAndState("w2", 1));
        assertEquals("IdAndState(id=w1, state=" + B.a_2.y(1) + ")", a.toString());
        assertThrows(NullPointerException.class, () -> idAndState(null, 0).hashCode());
    }

    @Test
    public void systemIdInfoAndGenerationalIdKeepTheirFieldOrder() {
        SystemIdInfo info = new SystemIdInfo(2, 5, "w1");
        assertEquals(new SystemIdInfo(2, 5, "w1"), info);
        assertNotEquals(new SystemIdInfo(5, 2, "w1"), info);
        assertEquals(("w1".hashCode() * 31 + 2) * 31 + 5, info.hashCode());
        assertEquals("SystemIdInfo(workSpecId=w1, generation=2, systemId=5)", info.toString());
        assertThrows(NullPointerException.class, () -> new SystemIdInfo(0, 0, null));

        WorkGenerationalId id = new WorkGenerationalId("w1", 3);
        assertEquals(new WorkGenerationalId("w1", 3), id);
        assertNotEquals(new WorkGenerationalId("w1", 4), id);
        assertEquals("w1".hashCode() * 31 + 3, id.hashCode());
        assertEquals("WorkGenerationalId(workSpecId=w1, generation=3)", id.toString());
        assertThrows(NullPointerException.class, () -> new WorkGenerationalId(null, 0));
    }

    @Test
    public void creationExtrasCopyTheirMap() {
        MutableCreationExtras first = new MutableCreationExtras();
        assertEquals(EmptyCreationExtras.INSTANCE, first);
        first.extras.put("key", "value");
        MutableCreationExtras copy = new MutableCreationExtras(first);
        assertEquals(first, copy);
        assertEquals(first.hashCode(), copy.hashCode());
        assertEquals("CreationExtras(extras={key=value})", copy.toString());
        copy.extras.put("other", 1);
        assertFalse(first.extras.containsKey("other"));
        assertNotEquals(first, copy);
        assertTrue(EmptyCreationExtras.INSTANCE.extras.isEmpty());
        assertThrows(NullPointerException.class, () -> new MutableCreationExtras((CreationExtras) null));
    }

    private static IdAndState idAndState(String id, int state) {
        IdAndState value = new IdAndState();
        value.id = id;
        value.state = state;
        return value;
    }
}
