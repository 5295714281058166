/*
 * Opens the player screen against the test backend loaded from allday-data.txt and checks the
 * programme guide. Channel rows show the current programme from the server, and selecting a
 * channel lists its programmes. Clicking or selecting a programme fills the details panel with its
 * title, time, description and an image fetched from the server. A second test drags the channel
 * list down by touch: a 40 px pull does nothing, while a 200 px pull reloads the channels and
 * keeps the stars. The server is stopped after each test.
 */
package epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.channels.ChannelItem;
import app.channels.ProgramEntry;
import app.player.PlayerScreen;
import app.player2.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class EpgTest {
    /**
     * Set by open, which each test must call first, since stop uses it.
     */
    private BackendServer server;
    private PlayerScreen screen;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Every programme lasts one hour, so one starting at 3 600 000 ms ends at 7 200 000 ms.
     */
    private static ProgramEntry programme(int epgId, long start, String title, String image) {
        ProgramEntry entry = new ProgramEntry();
        entry.epgId = epgId;
        entry.startTime = start;
        entry.endTime = start + 3_600_000L;
        entry.title = title;
        entry.description = title + " tonight";
        entry.epgImageUrl = image;
        return entry;
    }

    /** The player screen as opened after loading: four channels (epg ids 101-104) and three programmes. */
    private void open() {
        server = Backend.start("src/test/resources/allday-data.txt");
        ArrayList<ChannelItem> channels = new ArrayList<>();
        String[] names = {"City News", "Sport Arena", "Movie Nights", "Kids Corner"};
        for (int i = 0; i < names.length; i++) {
            channels.add(new ChannelItem(i + 1, i + 1, names[i], "", 101 + i, false, ""));
        }
        ArrayList<ProgramEntry> epgs = new ArrayList<>();
        // Only epg ids 101 and 102 get programmes here, and 102 gets two back to back.
        epgs.add(programme(101, 0L, "Night Desk", "night_desk.png"));
        epgs.add(programme(102, 0L, "Classic Matches", "classic_matches.png"));
        epgs.add(programme(102, 3_600_000L, "Sport Live", "sport_live.png"));
        screen = Backend.openPlayer(channels, epgs);
    }

    private static void until(BooleanSupplier cond) {
        Backend.until(() -> {
            // Each poll moves the main looper's clock on by 200 ms, so delayed posts run while the
            // test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return cond.getAsBoolean();
        });
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Asks the adapter for a fresh row view instead of reading the one on screen, so it shows what
     * the adapter holds now.
     */
    private View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void rowsShowCurrentProgrammeAndBrowsingShowsProgrammeDetails() {
        open();
        // The short EPG from the server: the news channel's programme runs all day.
        until(() -> "Rolling News".equals(text(row(screen.channelList, 0), R.id.title)));
        // The progress value must lie between 0 and 100.
        long progress = ((ChannelItem) screen.channels.get(0)).progress;
        assertTrue(progress >= 0 && progress <= 100);

        // The key shows the list; selecting row 1, the channel with epg id 102, then brings up its
        // two programmes.
        screen.playerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        screen.channelList.setSelection(1);
        ListView epg = screen.epgList;
        until(() -> epg.getCount() == 2 && screen.epgContainer.getVisibility() == View.VISIBLE);
        assertEquals("Classic Matches", text(row(epg, 0), R.id.ch_title));
        assertEquals("Sport Live", text(row(epg, 1), R.id.ch_title));

        epg.performItemClick(row(epg, 1), 1, 1);
        assertEquals("Sport Live", screen.programTitle.getText().toString());
        // The start is shown with date and time, the end with the time alone, from the one-hour
        // span set by programme.
        assertEquals(screen.dateTimeFormat.format(3_600_000L) + " - " + screen.timeFormat.format(7_200_000L),
                screen.programTime.getText().toString());
        assertEquals("Sport Live tonight", screen.programDescription.getText().toString());
        assertEquals(View.VISIBLE, screen.programInfo.getVisibility());
        until(() -> screen.programImage.getDrawable() != null);
        // The image is fetched from the server by the entry's file name, with the same Basic
        // header as the other requests.
        assertTrue(server.requests().contains("GET /api/client/getEPGImage/sport_live.png Basic ZGVtbzpkZW1v"));

        epg.getOnItemSelectedListener().onItemSelected(epg, row(epg, 0), 0, 0);
        assertEquals("Classic Matches", screen.programTitle.getText().toString());
        // Losing the selection hides the details panel again.
        epg.getOnItemSelectedListener().onNothingSelected(epg);
        assertEquals(View.GONE, screen.programInfo.getVisibility());
    }

    /** A finger put on the channel list, through the activity's window, moved down by dy px in four steps and lifted. */
    private void pull(float dy) {
        // The touches go through the activity, so they reach the list the way a real drag would.
        Activity activity = (Activity) screen.context;
        int[] at = new int[2];
        screen.channelList.getLocationInWindow(at);
        // The finger starts mid-list, 10 px below the list's top; with dy 200 it passes 50, 100,
        // 150 and 200 px before lifting.
        float x = at[0] + screen.channelList.getWidth() / 2f;
        float y = at[1] + 10;
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long channelRequests() {
        // Counts channel-list requests; the trailing space in the prefix keeps any other path that
        // begins with getChannels out of the count.
        return server.requests().stream().filter(r -> r.startsWith("GET /api/client/getChannels ")).count();
    }

    @Test
    public void pullToRefreshReloadsChannelsKeepingStars() {
        open();
        ListView list = screen.channelList;
        // Long-pressing row 1 stars that channel before the reload.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 1), 1, 1);
        screen.playerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        shadowOf(Looper.getMainLooper()).idle();
        // The screen as it opens: the programme panel is shown over the middle of the window.
        assertEquals(View.VISIBLE, screen.epgContainer.getVisibility());
        // A 40 px pull is too short and sends no request; the 200 px pull below starts the reload.
        pull(40);
        assertEquals(0, channelRequests());
        pull(200);
        assertEquals("Loading channels..", ShadowToast.getTextOfLatestToast());
        // The server has a fifth channel the screen was not opened with.
        until(() -> list.getAdapter().getCount() == 5);
        assertEquals(1, channelRequests());
        assertEquals("Late Club", text(row(list, 4), R.id.subtitle));
        assertTrue(((ChannelItem) screen.channels.get(1)).favorite);
        assertFalse(((ChannelItem) screen.channels.get(0)).favorite);
    }
}
