// Stand-in for a Volley-shaped Response (a type only).
package G0;

public class o_2 {
}
