// Stand-in for AndroidX HandlerCompat: an asynchronous Handler.
package H;

import android.os.Handler;
import android.os.Looper;

public final class e {
    private e() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
