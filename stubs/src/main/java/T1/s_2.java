// Stand-in for Room TableInfo.read: the columns of a table as the database has them.
package T1;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;

public final class s_2 {
    /** Foreign keys and indices are not read (the app declares none), so those sets stay empty. */
    public static F1.i_2 O(I1.a_2 connection, String table) {
        HashMap<String, F1.f_2> columns = new HashMap<>();
        try (Cursor c = connection.database().rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (c.moveToNext()) {
                String name = c.getString(1);
                columns.put(name, new F1.f_2(c.getInt(5), 2, name, c.getString(2), c.getString(4), c.getInt(3) != 0));
            }
        }
        return new F1.i_2(table, columns, new HashSet<>(), new HashSet<>());
    }
}
