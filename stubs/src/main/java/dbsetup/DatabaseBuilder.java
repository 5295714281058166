// Stand-in for Room RoomDatabase.Builder: the options of one database and build().
package dbsetup;

import android.content.Context;

public class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    /** allowMainThreadQueries */
    public boolean mainThreadQueries;
    /** false after fallbackToDestructiveMigration */
    public boolean requireMigration = true;
    /** fallbackToDestructiveMigrationOnDowngrade */
    public boolean dropOnDowngrade;
    /** destructive migrations drop every table, not only the entity tables */
    public boolean dropAllTables;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /** Like Room, creates the generated class named after the database class plus "_Impl". */
    public Object build() {
        try {
            return Class.forName(klass.getName() + "_Impl").getConstructor(DatabaseBuilder.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
        }
    }
}
