package app.threading;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.remote.MainLooperHandler;

import java.util.concurrent.Executor;

/**
 * Posts each runnable to a handler picked by mode: 0 takes the handler out of a
 * WorkManagerTaskExecutor, 1 uses a Handler directly, and any other value uses a MainLooperHandler.
 */
public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Object target;

    public MainThreadExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                ((Handler) ((WorkManagerTaskExecutor) target).mainThreadHandler).post(runnable);
                break;
            case 1:
                ((Handler) target).post(runnable);
                break;
            default:
                ((MainLooperHandler) target).post(runnable);
                break;
        }
    }

    /**
     * The default instance uses mode 2, with a MainLooperHandler built on the main looper.
     */
    public MainThreadExecutor() {
        this.mode = 2;

        this.target = new MainLooperHandler(Looper.getMainLooper());

        Looper.getMainLooper();
    }
}
