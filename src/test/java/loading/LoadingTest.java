package loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import app.channels.ChannelItem;
import app.channels.ProgramEntry;
import com.dorvera.dev.czarplayer.MainActivity;
import epg.EpgFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
    @Test
    public void loginLoadsChannelsLogosAndProgrammesThenOpensPlayer() {
        BackendServer server = Backend.start();
        try {
            // The login screen logs in by itself.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            LoadingFragment[] loading = new LoadingFragment[1];
            Backend.until(() -> (loading[0] = (LoadingFragment) Backend.fragment(activity, LoadingFragment.class)) != null);
            Backend.until(() -> Backend.fragment(activity, EpgFragment.class) != null);

            assertEquals(100, loading[0].progressBar.getProgress());
            assertTrue(ShadowToast.showedToast("Channels loaded"));
            List<ChannelItem> channels = (List<ChannelItem>) activity.getIntent().getSerializableExtra("channels");
            assertEquals(5, channels.size());
            assertEquals("Late Club", channels.get(4).title);
            ArrayList<ProgramEntry> epgs = (ArrayList<ProgramEntry>) activity.getIntent().getSerializableExtra("epgs");
            assertEquals(15, epgs.size());
            ProgramEntry first = epgs.get(0);
            assertEquals(101, first.epgId);
            assertEquals("Night Desk", first.title);
            assertEquals("night_desk.png", first.epgImageUrl);
            assertEquals(6 * 3600_000L, first.endTime - first.startTime);

            File logos = new File(activity.getFilesDir(), "channelLogos");
            Backend.until(() -> channels.stream().allMatch(c -> new File(logos, c.logoFile).length() > 0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void loadErrorShowsTheServersErrorAsToast() {
        BackendServer server = Backend.start();
        try {
            MainActivity activity = Backend.startHeld(MainActivity.class, null).get();
            activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("PASSWORD", "wrong").commit();
            // What the login result publishes on success
            activity.getSupportFragmentManager().setFragmentResult("loginSuccess", new Bundle());
            Backend.until(() -> ShadowToast.getLatestToast() != null);

            assertNotNull(Backend.fragment(activity, LoadingFragment.class));
            assertEquals("HTTP 401 Unauthorized", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }
}
