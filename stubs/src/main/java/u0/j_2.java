// Stand-in for Media3 DASH RangedUri (a type only).
package u0;

public class j_2 {
}
