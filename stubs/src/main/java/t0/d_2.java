// Stand-in for the Media3 DASH SntpClient initialization callback: a = initialized; failures go to o.w(error).
package t0;

public abstract class d_2 {
    public h_2 o;

    public abstract void a();
}
