// Stand-in for Room.databaseBuilder.
package storage;

import android.content.Context;

import dbsetup.DatabaseBuilder;

public final class Databases {
    public static DatabaseBuilder builder(Context context, Class klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }
}
