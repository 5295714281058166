// Stand-in for Room SQLiteConnection: one open connection to the app's SQLite database.
package I1;

import android.database.sqlite.SQLiteDatabase;

public interface a_2 {
    SQLiteDatabase database();
}
