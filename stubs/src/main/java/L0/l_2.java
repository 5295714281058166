// Stand-in for an unidentified Media3 helper that the player code builds and configures (c, d) without using the result.
package L0;

public final class l_2 {
    public void c() {
    }

    public void d() {
    }
}
