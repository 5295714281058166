package com.dorvera.dev.czarplayer;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FwScratchTest {
    @Test
    public void t() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("INSETS " + insets.WindowInsetsLookup.find(a.getWindow().getDecorView()));
        System.out.println("INSETS ctl " + a.getWindow().getDecorView().getWindowInsetsController().getSystemBarsBehavior());
        System.out.println("PERM " + java.util.Arrays.toString(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        System.out.println("ROLE " + shadowOf(a).getNextStartedActivityForResult().intent);
        System.out.println("FOCUS " + a.getCurrentFocus());
    }
}
