// Stand-in for Room's EntityInsertionAdapter (kept with its database).
package app.work.ids;

public class InsertionAdapter {
    public final Object database;
    public final int kind;

    public InsertionAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
