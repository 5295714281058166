package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentTransaction;
import app.login.LoginFragment;
import app.player.PlayerScreen;
import com.dorvera.dev.czarplayer.MainActivity;
import epg.EpgFragment;
import java.util.ArrayList;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;
import ui.BaseActivity;

/** Test helper: the backend replacement in-process, and waiting for the app's background work. */
public final class Backend {
    private Backend() {}

    /** Starts the server on a free port with the shipped data and points the app's settings at it. */
    public static BackendServer start() {
        return start("stubs/server/data.txt");
    }

    /** Starts the server on a free port with the given data file and points the app's settings at it. */
    public static BackendServer start(String dataFile) {
        BackendServer server = BackendServer.start(0, Paths.get(dataFile));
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

    /**
     * Sets the activity up as Robolectric's setup() does, with the login screen's countdown (its own executor) stopped
     * before the main looper runs, so that the screen does not log in by itself while a test works on it.
     */
    public static <T extends BaseActivity> ActivityController<T> startHeld(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).create();
        fragment(controller.get(), LoginFragment.class).executor.shutdownNow();
        return controller.start().postCreate(null).resume().visible().topActivityResumed(true);
    }

    /** The player screen as the app opens it once loading is done, laid out in MainActivity's window. */
    public static PlayerScreen openPlayer(ArrayList<?> channels, ArrayList<?> epgs) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("channels", channels).putExtra("epgs", epgs);
        MainActivity activity = startHeld(MainActivity.class, intent).get();
        FragmentTransaction transaction = new FragmentTransaction(activity.getSupportFragmentManager());
        transaction.reorderingAllowed = true;
        transaction.replace(EpgFragment.class);
        transaction.commitInternal(false);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(activity, EpgFragment.class).screen;
    }

    /** The activity's fragment of the given type, or null. */
    public static <T> T fragment(BaseActivity activity, Class<T> type) {
        for (Object fragment : activity.getSupportFragmentManager().fragmentStore.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }
}
