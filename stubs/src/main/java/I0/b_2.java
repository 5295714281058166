// Stand-in for Media3 SntpClient: the value lock (b) and whether the time was initialized (c).
package I0;

public final class b_2 {
    public static final Object b = new Object();
    public static boolean c;

    private b_2() {
    }
}
