// Stand-in for AndroidX CoordinatorLayout.Behavior.
package coordinator;

public class AttachedBehavior {
}
