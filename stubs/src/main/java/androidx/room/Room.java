// Stand-in for Room.databaseBuilder.
package androidx.room;

import android.content.Context;

public final class Room {
    public static RoomDatabase.Builder databaseBuilder(Context context, Class klass, String name) {
        // No blank-name check, unlike Room.
        return new RoomDatabase.Builder(context, klass, name);
    }
}
