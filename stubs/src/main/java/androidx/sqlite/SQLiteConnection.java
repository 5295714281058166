// Stand-in for androidx.sqlite SQLiteConnection: one open connection to the app's SQLite database.
package androidx.sqlite;

import android.database.sqlite.SQLiteDatabase;

public interface SQLiteConnection {
    SQLiteDatabase database();
}
