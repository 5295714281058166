// Stand-in for AndroidX AccessibilityNodeProviderCompat: its API 19 and API 26 bridges.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityNodeProviderCompat {
    /**
     * Delegates nothing to compat, unlike AndroidX's bridge.
     */
    public static class AccessibilityNodeProviderApi19 extends AccessibilityNodeProvider {
        public final Object compat;

        public AccessibilityNodeProviderApi19(Object compat) {
            this.compat = compat;
        }
    }

    public static class AccessibilityNodeProviderApi26 extends AccessibilityNodeProvider {
        public final Object compat;

        public AccessibilityNodeProviderApi26(Object compat) {
            this.compat = compat;
        }
    }
}
