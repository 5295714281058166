// Stand-in for a Play services client connection: its client and pending calls.
package connection;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;

public class ClientConnection {
    public Api.Client client;
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public void handlePending() {
        for (Runnable call : new ArrayList<>(pending)) {
            pending.remove(call);
            call.run();
        }
    }
}
