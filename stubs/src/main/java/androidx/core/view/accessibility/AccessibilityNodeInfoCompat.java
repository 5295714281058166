// Stand-in for AndroidX AccessibilityNodeInfoCompat (a type only).
package androidx.core.view.accessibility;

public class AccessibilityNodeInfoCompat {
}
