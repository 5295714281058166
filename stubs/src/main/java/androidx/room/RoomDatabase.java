// Stand-in for Room RoomDatabase: only its Builder.
package androidx.room;

import android.content.Context;

public abstract class RoomDatabase {

    // Stand-in for Room RoomDatabase.Builder: the options of one database and build().
    public static class Builder {
        public final Context context;
        public final Class klass;
        public final String name;
        public boolean allowMainThreadQueries;
        /** false after fallbackToDestructiveMigration */
        public boolean requireMigration = true;
        public boolean allowDestructiveMigrationOnDowngrade;
        /** destructive migrations drop every table, not only the entity tables */
        public boolean allowDestructiveMigrationForAllTables;

        public Builder(Context context, Class klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Like Room, creates the generated class named after the database class plus "_Impl". */
        public Object build() {
            try {
                return Class.forName(klass.getName() + "_Impl").getConstructor(Builder.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
        }
    }
}
