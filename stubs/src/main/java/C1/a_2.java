// Stand-in for Room SupportSQLiteConnection: a connection over an open framework database.
package C1;

import android.database.sqlite.SQLiteDatabase;

public class a_2 implements I1.a_2 {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public SQLiteDatabase database() {
        return db;
    }
}
