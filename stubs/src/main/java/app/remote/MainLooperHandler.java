// Stand-in for a library's main-thread Handler.
package app.remote;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
    }
}
