// Stand-in for a Volley-shaped Request: its lock, delivered flag and markers.
package h2;

public class j_2 {
    public final Object r_3 = new Object();
    public boolean w;

    public void a(String marker) {
    }
}
