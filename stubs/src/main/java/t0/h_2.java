// Stand-in for Media3 DashMediaSource as the sink of time-resolution errors (w).
package t0;

import java.io.IOException;

public interface h_2 {
    void w(IOException error);
}
