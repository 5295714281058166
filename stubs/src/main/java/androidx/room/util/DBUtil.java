// Stand-in for Room DBUtil: performBlocking (runs a block on the database) and dropFtsSyncTriggers.
package androidx.room.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorvera.dev.czarplayer.database.DatabaseRoom_Impl;

import java.util.ArrayList;
import java.util.function.Function;

public final class DBUtil {
    /** Runs the block on a connection to the database, inside a transaction when asked, and returns its result. */
    public static Object performBlocking(DatabaseRoom_Impl database, boolean readOnly, boolean inTransaction,
            Function<SQLiteConnection, ?> block) {
        SupportSQLiteOpenHelper helper = database.openHelper;
        if (!helper.config.allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock"
                    + " the UI for a long period of time.");
        }
        SQLiteDatabase db = readOnly ? helper.getReadableDatabase() : helper.getWritableDatabase();
        SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
        if (!inTransaction) {
            return block.apply(connection);
        }
        db.beginTransaction();
        try {
            Object result = block.apply(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Drops the triggers Room adds to keep FTS tables in step with their content tables. */
    public static void dropFtsSyncTriggers(SQLiteConnection connection) {
        ArrayList<String> triggers = new ArrayList<>();
        try (Cursor c = connection.database().rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null)) {
            while (c.moveToNext()) {
                if (c.getString(0).startsWith("room_fts_content_sync_")) {
                    triggers.add(c.getString(0));
                }
            }
        }
        for (String name : triggers) {
            connection.database().execSQL("DROP TRIGGER IF EXISTS `" + name + "`");
        }
    }
}
