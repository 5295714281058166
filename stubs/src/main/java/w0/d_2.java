// Stand-in for the LinkedHashMap behind Media3 HLS FullSegmentEncryptionKeyCache.
package w0;

import java.util.LinkedHashMap;

public class d_2 extends LinkedHashMap {
    public d_2(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
