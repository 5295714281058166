/*
 * Tests RemoteStub's onTransact through Echo, a subclass that doubles the int it receives and
 * records each code it handles, and MainThreadExecutor in its three modes. A transaction must
 * carry the stub's descriptor as interface token: a different token throws SecurityException
 * before the handler runs, and INTERFACE_TRANSACTION answers with the descriptor without reaching
 * it. Every executor mode posts to the main looper, so nothing runs until the looper is idled.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.threading.MainThreadExecutor;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The binder stub's transaction rules and the main-thread executor's modes. */
@RunWith(RobolectricTestRunner.class)
public class BinderAndExecutorTest {

    /**
     * The descriptor passed to super is the name queryLocalInterface matches and the token
     * incoming transactions must carry.
     */
    static final class Echo extends RemoteStub {
        final List<Integer> handled = new ArrayList<>();

        Echo() {
            super("test.Echo");
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply) {
            handled.add(code);
            reply.writeInt(data.readInt() * 2);
            return true;
        }
    }

    @Test
    public void transactionsCheckTheDescriptor() throws Exception {
        Echo echo = new Echo();
        // Asking for its own descriptor returns the stub itself.
        assertEquals(echo, echo.queryLocalInterface("test.Echo"));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("test.Echo");
        data.writeInt(21);
        // Rewinding the parcel lets onTransact read the token and then 21; the reply is rewound
        // the same way to read 42.
        data.setDataPosition(0);
        assertTrue(echo.onTransact(1, data, reply, 0));
        reply.setDataPosition(0);
        assertEquals(42, reply.readInt());

        Parcel wrong = Parcel.obtain();
        wrong.writeInterfaceToken("other.Interface");
        wrong.setDataPosition(0);
        // The wrong token throws before the handler, so handled still holds only code 1.
        assertThrows(SecurityException.class, () -> echo.onTransact(2, wrong, Parcel.obtain(), 0));
        assertEquals(List.of(1), echo.handled);
        Parcel descriptor = Parcel.obtain();
        // INTERFACE_TRANSACTION needs no token and writes the descriptor into the reply;
        // handleTransaction is not called for it.
        assertTrue(echo.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), descriptor, 0));
        descriptor.setDataPosition(0);
        assertEquals("test.Echo", descriptor.readString());
        assertEquals(List.of(1), echo.handled);
    }

    @Test
    public void executorModesPostOnTheirHandler() {
        List<String> ran = new ArrayList<>();
        WorkManagerTaskExecutor taskExecutor = new WorkManagerTaskExecutor();
        // Mode 0 posts on the task executor's main-thread handler, so one is set here.
        taskExecutor.mainThreadHandler = new Handler(Looper.getMainLooper());
        // Mode 0 takes the task executor and mode 1 a Handler; the no-argument constructor picks
        // mode 2.
        new MainThreadExecutor(taskExecutor, 0).execute(() -> ran.add("holder"));
        new MainThreadExecutor(new Handler(Looper.getMainLooper()), 1).execute(() -> ran.add("handler"));
        MainThreadExecutor main = new MainThreadExecutor();
        assertEquals(2, main.mode);
        main.execute(() -> ran.add("main"));
        // Nothing has run yet because every mode posts; idling the main looper runs the three in
        // posting order.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("holder", "handler", "main"), ran);
        // A task executor given with mode 1 fails with ClassCastException on execute, so the mode
        // must match the object passed.
        assertThrows(ClassCastException.class, () -> new MainThreadExecutor(taskExecutor, 1).execute(() -> { }));
    }
}
