// Stand-in for Media3 Loader.Callback: load started (u), completed (h), canceled (d), error (o).
package H0;

import java.io.IOException;

public interface j_2 {
    void u(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

    void h(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs);

    void d(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    i_2 o(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
