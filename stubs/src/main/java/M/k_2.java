// Stand-in for AndroidX AccessibilityNodeProviderCompat's API 26 bridge.
package M;

import android.view.accessibility.AccessibilityNodeProvider;

public class k_2 extends AccessibilityNodeProvider {
    public final Object compat;

    public k_2(Object compat) {
        this.compat = compat;
    }
}
