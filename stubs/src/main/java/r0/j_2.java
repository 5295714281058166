// Stand-in for Media3 PlayerId (a type only).
package r0;

public class j_2 {
}
