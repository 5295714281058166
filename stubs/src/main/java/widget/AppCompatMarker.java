// Stand-in for an AppCompat widget interface whose role is unknown (a type only).
package widget;

public interface AppCompatMarker {
}
