// Stand-in for Room TableInfo.Column: one column as declared by the entity or as read from the database.
package F1;

import java.util.Locale;
import java.util.Objects;

public class f_2 {
    public final int primaryKeyPosition;
    /** 0 unknown, 1 from the entity, 2 read from the database. */
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    public final int affinity;

    public f_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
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
        if (!(o instanceof f_2)) {
            return false;
        }
        f_2 c = (f_2) o;
        if (primaryKeyPosition != c.primaryKeyPosition || !name.equals(c.name) || notNull != c.notNull
                || affinity != c.affinity) {
            return false;
        }
        // Defaults count when both sides come from the same source, or when the entity declares one.
        boolean sameSource = createdFrom != 0 && createdFrom == c.createdFrom;
        String declared = createdFrom == 1 ? defaultValue : c.createdFrom == 1 ? c.defaultValue : null;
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
