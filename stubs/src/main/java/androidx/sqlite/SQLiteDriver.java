// Stand-in for androidx.sqlite SQLiteDriver: opens a connection to a database file.
package androidx.sqlite;

public interface SQLiteDriver {
    SQLiteConnection open(String fileName);
}
