// Stand-in for androidx.sqlite SQLite.execSQL: runs one statement on a connection.
package androidx.sqlite;

public final class SQLite {
    public static void execSQL(SQLiteConnection connection, String sql) {
        connection.database().execSQL(sql);
    }
}
