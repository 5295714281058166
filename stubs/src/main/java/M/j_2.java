// Stand-in for AndroidX AccessibilityNodeProviderCompat's API 19 bridge.
package M;

import android.view.accessibility.AccessibilityNodeProvider;

public class j_2 extends AccessibilityNodeProvider {
    public final Object compat;

    public j_2(Object compat) {
        this.compat = compat;
    }
}
