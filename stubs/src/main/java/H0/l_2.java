// Stand-in for Media3 Loader.Loadable (a type only).
package H0;

public class l_2 {
}
