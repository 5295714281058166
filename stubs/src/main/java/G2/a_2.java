// Stand-in for a Volley-like Response.Listener: receives a successful result.
package G2;

public interface a_2 {
    void k(Object result);
}
