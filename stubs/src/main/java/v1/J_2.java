// Stand-in for Media3 UI TrackNameProvider (a type only here).
package v1;

public interface J_2 {
}
