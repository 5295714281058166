// Stand-in for Media3 HttpDataSource: its RequestProperties.
package androidx.media3.datasource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public interface HttpDataSource {
    /** Stand-in for Media3 HttpDataSource.RequestProperties: the header map and its cached snapshot; the object is its own lock. */
    final class RequestProperties {
        public final Map<String, String> requestProperties = new HashMap<>();
        public Map<String, String> requestPropertiesSnapshot;

        /** An unmodifiable copy of the headers, cached until requestPropertiesSnapshot is cleared. */
        public synchronized Map<String, String> getSnapshot() {
            if (requestPropertiesSnapshot == null) {
                requestPropertiesSnapshot = Collections.unmodifiableMap(new HashMap<>(requestProperties));
            }
            return requestPropertiesSnapshot;
        }
    }
}
