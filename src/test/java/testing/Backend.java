package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** Test helper: the backend replacement in-process, and waiting for the app's background work. */
public final class Backend {
    private Backend() {}

    /** Starts the server on a free port with the shipped data and points the app's settings at it. */
    public static BackendServer start() {
        BackendServer server = BackendServer.start(0, Paths.get("stubs/server/data.txt"));
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("HOST", "localhost").putString("PORT", String.valueOf(server.port())).commit();
        return server;
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    public static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
