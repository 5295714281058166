// Stand-in for an obfuscated name with two roles: X_2(int) = the app's idle counters (n banner, o list, p screen); X_2() = Media3 DefaultHttpDataSource.Factory.
package androidx.leanback.widget;

public final class X_2 {
    /** counters: banner seconds; factory: connect timeout in ms */
    public int n;
    /** counters: list auto-hide seconds; factory: read timeout in ms */
    public int o;
    /** counters: the PlayerScreen; factory: the default request properties (c2.r_2) */
    public Object p;

    /** The idle counters; the owner sets n, o and p (kind 0 is the only kind used). */
    public X_2(int kind) {
    }

    /** DefaultHttpDataSource.Factory with the library's 8 s timeouts and empty request properties. */
    public X_2() {
        this.n = 8000;
        this.o = 8000;
        this.p = new c2.r_2();
    }
}
