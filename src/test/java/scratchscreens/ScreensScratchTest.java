package scratchscreens;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dorvera.dev.czarplayer.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensScratchTest {
    @Test
    public void t() {
        System.err.println("A");
        LayoutInflater inf = LayoutInflater.from(RuntimeEnvironment.getApplication());
        inf.inflate(R.layout.fragment_login, new FrameLayout(RuntimeEnvironment.getApplication()), false);
        System.err.println("B");
        inf.inflate(R.layout.fragment_settings, null, false);
        System.err.println("C");
        inf.inflate(R.layout.fragmentcontainerview, null, false);
        System.err.println("D");
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        System.err.println("E");
        org.robolectric.Robolectric.buildActivity(com.dorvera.dev.czarplayer.MainActivity.class).create();
        System.err.println("F");
    }
}
