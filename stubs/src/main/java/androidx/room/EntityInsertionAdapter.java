// Stand-in for Room's EntityInsertionAdapter (kept with its database).
package androidx.room;

public class EntityInsertionAdapter {
    public final Object database;
    public final int kind;

    public EntityInsertionAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
