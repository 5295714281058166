// Stand-in for Room SupportSQLiteConnection: a connection over an open framework database.
package androidx.room.driver;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.SQLiteConnection;

public class SupportSQLiteConnection implements SQLiteConnection {
    public final SQLiteDatabase db;

    public SupportSQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public SQLiteDatabase database() {
        return db;
    }
}
