// Stand-in for AndroidX LiveData: the pending value posted under its lock, then set.
package androidx.lifecycle;

public class x_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    public void d(Object value) {
        this.value = value;
    }
}
