// Stand-in for AndroidX AccessibilityNodeInfoCompat (a type only).
package M;

public class i_2 {
}
