// Stand-in for AndroidX LifecycleOwner: a marker the result listeners are registered with.
package androidx.lifecycle;

public interface LifecycleOwner {
}
