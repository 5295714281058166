/*
 * Checks two small wrappers. The first is a ValueHolder built on a content URI, which queries with
 * a single "?" placeholder; it is tested against a provider that echoes back what it was asked.
 * The second is a MediaFormatDelegate, which raises per-table version counters held in a
 * StateFlowImpl, for the listed indexes only.
 */
package app.work.ids;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.Set;
import kotlinx.coroutines.flow.StateFlowImpl;
import menu.MediaFormatDelegate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The content query wrapper and the table-version bump. */
@RunWith(RobolectricTestRunner.class)
public class ContentWrappersTest {

    /** Answers with the selection and its argument, so the test sees what the wrapper asked. */
    public static final class EchoProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Builds one row from the selection and the first argument under the caller's projection,
         * so the projection must name two columns and args must hold at least one value.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {selection, args[0]});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void contentQueryAsksWithOnePlaceholder() {
        // Registers the echo provider under the authority that the URI below names.
        Robolectric.setupContentProvider(EchoProvider.class, "test.fonts");
        Uri uri = Uri.parse("content://test.fonts/font");
        ValueHolder query = new ValueHolder(RuntimeEnvironment.getApplication(), uri);
        // The two-column projection gets back the selection the holder sent and the argument
        // passed in.
        try (Cursor cursor = query.query(uri, new String[] {"selection", "arg"}, new String[] {"Roboto"})) {
            cursor.moveToFirst();
            assertEquals("query = ?", cursor.getString(0));
            assertEquals("Roboto", cursor.getString(1));
        }
        query.close();

        // A holder built on an authority with no provider answers the query with null.
        ValueHolder missing = new ValueHolder(RuntimeEnvironment.getApplication(), Uri.parse("content://none/x"));
        assertNull(missing.query(uri, null, new String[] {"x"}));
        missing.close();
    }

    @Test
    public void tableVersionsBumpOnlyChangedTables() {
        StateFlowImpl state = new StateFlowImpl(new int[] {3, 5, 7});
        MediaFormatDelegate versions = new MediaFormatDelegate(state);
        // Index 1 goes from 5 to 6; index 9 is past the three-entry array and changes nothing.
        versions.bumpTableVersions(Set.of(1, 9));
        assertArrayEquals(new int[] {3, 6, 7}, (int[]) StateFlowImpl.STATE.get(state));
        // An empty set must leave the very same state object in place, not an equal copy.
        Object before = StateFlowImpl.STATE.get(state);
        versions.bumpTableVersions(Set.of());
        assertSame(before, StateFlowImpl.STATE.get(state));
        versions.bumpTableVersions(Set.of(0, 2));
        assertArrayEquals(new int[] {4, 6, 8}, (int[]) StateFlowImpl.STATE.get(state));
    }
}
