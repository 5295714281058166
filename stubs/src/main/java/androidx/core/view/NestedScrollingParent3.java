// Stand-in for AndroidX NestedScrollingParent3 (a type only).
package androidx.core.view;

public interface NestedScrollingParent3 {
}
