// Stand-in for Room RoomOpenDelegate: schema version, identity hashes and the schema callbacks.
package androidx.room;

import androidx.sqlite.SQLiteConnection;

public abstract class RoomOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SQLiteConnection db);

    public abstract void dropAllTables(SQLiteConnection db);

    public abstract void onCreate(SQLiteConnection db);

    public abstract void onOpen(SQLiteConnection db);

    public abstract void onPostMigrate(SQLiteConnection db);

    public abstract void onPreMigrate(SQLiteConnection db);

    public abstract ValidationResult onValidateSchema(SQLiteConnection db);

    // Stand-in for Room RoomOpenDelegate.ValidationResult.
    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
