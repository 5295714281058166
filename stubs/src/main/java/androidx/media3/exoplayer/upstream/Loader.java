// Stand-in for Media3 Loader: DONT_RETRY, and the Loader types the code names (LoadErrorAction, Callback, Loadable).
package androidx.media3.exoplayer.upstream;

import java.io.IOException;

public final class Loader {
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(2);

    private Loader() {
    }

    /** Stand-in for Media3 Loader.LoadErrorAction: what a loader does after an error (retry type). */
    public static final class LoadErrorAction {
        LoadErrorAction(int retryType) {
        }
    }

    /** Stand-in for Media3 Loader.Callback. */
    public interface Callback {
        void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

        void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

        void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

        LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
    }

    /** Stand-in for Media3 Loader.Loadable (a type only). */
    public interface Loadable {
    }
}
