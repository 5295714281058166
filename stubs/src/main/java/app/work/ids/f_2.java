// Stand-in for Room SQLite.execSQL: runs one statement on a connection.
package app.work.ids;

public final class f_2 {
    public static void B(I1.a_2 connection, String sql) {
        connection.database().execSQL(sql);
    }
}
