// Stand-in for AndroidX LiveData: the pending value posted under its lock, then set.
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
