// Stand-in for Media3 Loader: DONT_RETRY (e).
package H0;

public final class o_2 {
    public static final i_2 e = new i_2(2);

    private o_2() {
    }
}
