// Stand-in for Room TableInfo: a table's name, columns, foreign keys and indices.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /**
     * The columns of a table as the database has them. Foreign keys and indices are not read (the app
     * declares none), so those sets stay empty.
     */
    public static TableInfo read(SQLiteConnection connection, String table) {
        HashMap<String, Column> columns = new HashMap<>();
        try (Cursor c = connection.database().rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (c.moveToNext()) {
                String name = c.getString(1);
                columns.put(name, new Column(c.getInt(5), 2, name, c.getString(2), c.getString(4), c.getInt(3) != 0));
            }
        }
        return new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo t = (TableInfo) o;
        return name.equals(t.name) && columns.equals(t.columns) && Objects.equals(foreignKeys, t.foreignKeys)
                && (indices == null || t.indices == null || indices.equals(t.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + new TreeMap<>(columns) + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    // Stand-in for Room TableInfo.Column: one column as declared by the entity or as read from the database.
    public static class Column {
        public final int primaryKeyPosition;
        /** 0 unknown, 1 from the entity, 2 read from the database. */
        public final int createdFrom;
        public final String name;
        public final String type;
        public final String defaultValue;
        public final boolean notNull;
        public final int affinity;

        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue,
                boolean notNull) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.createdFrom = createdFrom;
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
            this.notNull = notNull;
            this.affinity = affinity(type);
        }

        /** SQLite's type affinity rules: INTEGER 3, TEXT 2, BLOB 5, REAL 4, else NUMERIC 1. */
        static int affinity(String type) {
            if (type == null) {
                return 5;
            }
            String t = type.toUpperCase(Locale.US);
            if (t.contains("INT")) {
                return 3;
            }
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
                return 2;
            }
            if (t.contains("BLOB")) {
                return 5;
            }
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
                return 4;
            }
            return 1;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column c = (Column) o;
            if (primaryKeyPosition != c.primaryKeyPosition || !name.equals(c.name) || notNull != c.notNull
                    || affinity != c.affinity) {
                return false;
            }
            // Defaults count when both sides come from the same source, or when the entity declares one.
            boolean sameSource = createdFrom != 0 && createdFrom == c.createdFrom;
            String declared = createdFrom == 1 ? defaultValue : c.createdFrom == 1 ? c.defaultValue : null;
            // Defaults here are compared as exact strings whenever either side is from the entity
            // or both share a known source. Room compares a declared entity default only with a
            // column read from the database, and it treats a default wrapped in parentheses as
            // equal to its unwrapped text.
            return !(sameSource || declared != null) || Objects.equals(defaultValue, c.defaultValue);
        }

        @Override
        public int hashCode() {
            return ((name.hashCode() * 31 + affinity) * 31 + (notNull ? 1231 : 1237)) * 31 + primaryKeyPosition;
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
