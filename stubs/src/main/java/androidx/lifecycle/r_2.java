// Stand-in for AndroidX LifecycleOwner (obfuscated androidx.lifecycle.r_2): a marker the result listeners are registered with.
package androidx.lifecycle;

public interface r_2 {
}
