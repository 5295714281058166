// Stand-in for Room's framework SupportSQLiteOpenHelper with RoomOpenHelper: opens the database file and runs the
// open delegate's create, destructive migration, identity check, schema validation and open callbacks.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.driver.SupportSQLiteConnection;

import java.util.ArrayList;

public class SupportSQLiteOpenHelper extends SQLiteOpenHelper {
    public final RoomDatabase.Builder config;
    public final RoomOpenDelegate delegate;

    public SupportSQLiteOpenHelper(RoomDatabase.Builder config, RoomOpenDelegate delegate) {
        super(config.context, config.name, null, delegate.version);
        this.config = config;
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
        boolean empty = DatabaseUtils.queryNumEntries(db, "sqlite_master", "name != 'android_metadata'") == 0;
        delegate.createAllTables(connection);
        if (!empty) {
            validate(connection);
        }
        // Unlike Room's RoomOpenHelper, this helper's onCreate does not itself write the identity
        // hash. A new database therefore first gets room_master_table in onOpen, which validates
        // the schema again and calls onPostMigrate before onOpen.
        delegate.onCreate(connection);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrate(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrate(db, oldVersion, newVersion);
    }

    /** There are no migrations, so a version change recreates the tables when the options allow it. */
    private void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (config.requireMigration && !(oldVersion > newVersion && config.allowDestructiveMigrationOnDowngrade)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
        if (config.allowDestructiveMigrationForAllTables) {
            ArrayList<String> drops = new ArrayList<>();
            try (Cursor c = db.rawQuery("SELECT name, type FROM sqlite_master WHERE type = 'table' OR type = 'view'", null)) {
                while (c.moveToNext()) {
                    String name = c.getString(0);
                    if (!name.startsWith("sqlite_") && !name.equals("android_metadata")) {
                        drops.add("DROP " + ("view".equals(c.getString(1)) ? "VIEW" : "TABLE") + " IF EXISTS `" + name + "`");
                    }
                }
            }
            for (String sql : drops) {
                db.execSQL(sql);
            }
        } else {
            delegate.dropAllTables(connection);
        }
        delegate.createAllTables(connection);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = 'table' AND name = 'room_master_table'") > 0) {
            String hash = null;
            try (Cursor c = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
                if (c.moveToFirst()) {
                    hash = c.getString(0);
                }
            }
            if (!delegate.identityHash.equals(hash) && !delegate.legacyIdentityHash.equals(hash)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed"
                        + " schema but forgot to update the version number. Expected identity hash: "
                        + delegate.identityHash + ", found: " + hash);
            }
        } else {
            // A database that Room did not create: its tables must match the schema before it is adopted.
            validate(connection);
            delegate.onPostMigrate(connection);
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                    new Object[] {delegate.identityHash});
        }
        delegate.onOpen(connection);
    }

    private void validate(SupportSQLiteConnection connection) {
        RoomOpenDelegate.ValidationResult result = delegate.onValidateSchema(connection);
        if (!result.isValid) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
        }
    }
}
