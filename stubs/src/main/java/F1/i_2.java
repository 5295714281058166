// Stand-in for Room TableInfo: a table's name, columns, foreign keys and indices.
package F1;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class i_2 {
    public final String name;
    public final Map<String, f_2> columns;
    public final Set foreignKeys;
    public final Set indices;

    public i_2(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof i_2)) {
            return false;
        }
        i_2 t = (i_2) o;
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
}
