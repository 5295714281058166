// Stand-in for Media3 HttpDataSource.RequestProperties: the header map (o) and its cached snapshot (p); the object is its own lock.
package c2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class r_2 {
    public Object o = new HashMap<String, String>();
    public Object p;

    /** getSnapshot: an unmodifiable copy of the headers, cached until p is cleared. */
    public synchronized Map<String, String> a() {
        if (p == null) {
            p = Collections.unmodifiableMap(new HashMap<>((Map<String, String>) o));
        }
        return (Map<String, String>) p;
    }
}
