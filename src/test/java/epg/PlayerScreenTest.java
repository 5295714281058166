/*
 * Opens the player screen against the test backend with five channels, one of them unknown to the
 * server, and drives it by row clicks, keys and the side menu. The tests check which stream URLs
 * the server received, when the banner and the list show, the star colours, and the retry of a
 * failing stream. The stored last-channel preference is written before the screen opens and picks
 * the first channel to play. Waits run the main looper with its clock moving, and the last test
 * also sleeps in real time.
 */
package epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.channels.ChannelItem;
import app.player.PlayerScreen;
import app.player2.R;
import com.dorvera.dev.czarplayer.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    private BackendServer server;
    private MainActivity activity;
    private PlayerScreen screen;

    @After
    public void stop() {
        server.stop();
    }

    /** The player screen as the app opens it once loading is done; channel 9 is unknown to the server. */
    private void open(int lastChannel) {
        server = Backend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putInt("LAST_CHANNEL_PLAYED", lastChannel).commit();
        String[] names = {"City News", "Sport Arena", "Movie Nights", "Kids Corner", "Nowhere"};
        // The channel numbers part from the rows at the end, where row 4 is number 9; the stored
        // last channel is a row, so open(1) plays number 2 and open(4) plays number 9.
        int[] numbers = {1, 2, 3, 4, 9};
        ArrayList<ChannelItem> channels = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            channels.add(new ChannelItem(i + 1, numbers[i], names[i], "", 101 + i, false, ""));
        }
        screen = Backend.openPlayer(channels, new ArrayList<>());
        activity = (MainActivity) screen.context;
    }

    /** Runs the main looper, its clock moving on, until cond holds. */
    private static void until(BooleanSupplier cond) {
        Backend.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return cond.getAsBoolean();
        });
    }

    private long streams(int number) {
        // The exact request line for channel N's stream, with the Basic header every request here
        // carries; the count shows how often a channel was started.
        String request = "GET /api/client/dash/" + number + "/" + number + ".m3u8 Basic ZGVtbzpkZW1v";
        return server.requests().stream().filter(request::equals).count();
    }

    private void key(int code) {
        // The player view takes focus first, so the key goes to its handler.
        screen.playerView.requestFocus();
        screen.playerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    private void listKey(int code) {
        // Unlike key, this goes through the activity with a press and a release, then lets 50 ms
        // of looper time pass so the list's selection settles.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int starColor(int row) {
        View view = screen.channelList.getAdapter().getView(row, null, screen.channelList);
        // Reads one pixel of the star image: 0xFF808080 on an unstarred row, 0xFFFFD700 once the
        // row is starred.
        return ((BitmapDrawable) ((ImageView) view.findViewById(R.id.v_play)).getDrawable()).getBitmap().getPixel(24, 24);
    }

    @Test
    public void listRowsAndLastChannelPlaysWithBanner() {
        open(1);
        View row = screen.channelList.getAdapter().getView(0, null, screen.channelList);
        assertEquals("1", text(row, R.id.number));
        assertEquals("City News", text(row, R.id.subtitle));
        assertEquals(0xFF808080, starColor(0));
        // Row 1 from open(1) is channel number 2, whose stream is asked for once.
        until(() -> streams(2) == 1);
        View window = activity.getWindow().getDecorView();
        assertEquals("2", text(window, R.id.channel_current_number));
        assertEquals("Sport Arena", text(window, R.id.channel_current_name));
        assertEquals(View.VISIBLE, screen.infoPanel.getVisibility());
    }

    @Test
    public void rowClickChannelUpDigitsAndBack() {
        open(0);
        ListView list = screen.channelList;
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertEquals(3, screen.channelPlayer.currentChannel.number);
        // Code 166 moves from channel 3 to the next number, 4.
        key(166);
        assertEquals(4, screen.channelPlayer.currentChannel.number);
        key(KeyEvent.KEYCODE_1);
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.digit_overlay));
        // The typed digit shows in the overlay first and switches the channel only after a delay.
        until(() -> screen.channelPlayer.currentChannel.number == 1);
        // Code 229 goes back to the channel played before 1, which is 4.
        key(229);
        assertEquals(4, screen.channelPlayer.currentChannel.number);
        // Streams so far: number 1 at start (row 0) and again by the digit, 3 by the click, and 4
        // by code 166 and again by going back.
        until(() -> streams(1) == 2 && streams(3) == 1 && streams(4) == 2);

        // DPAD in the list: down to the last row, then up one row while a refresh of the rows waits for layout
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        // Presses at most ten times, stopping once row 4, the last of five, is selected.
        for (int i = 0; i < 10 && list.getSelectedItemPosition() < 4; i++) {
            listKey(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        screen.channelAdapter.notifyDataSetChanged();
        listKey(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(3, list.getSelectedItemPosition());
    }

    @Test
    public void failingStreamIsRetriedWithToast() {
        open(4);
        // Row 4 is number 9, which the server does not know, so its stream fails and is asked for
        // again.
        until(() -> streams(9) >= 2);
        assertEquals("Stream interrupted, retrying…", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sideMenuFavouritesAndAllChannels() {
        open(0);
        ListView list = screen.channelList;
        // The long press stars row 1 (number 2); the two clicks after it leave 3 playing, with 2
        // played before it.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(0xFFFFD700, starColor(1));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
        // The side menu has four entries, and the fourth is Favourites.
        assertEquals(4, screen.recyclerView.getChildCount());
        View favourites = screen.recyclerView.getChildAt(3);
        assertEquals("Favourites", text(favourites, R.id.v_title));
        favourites.performClick();
        // Only the starred channel 2 is left; choosing the entry also closes the menu and shows
        // the list.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("2", text(list.getAdapter().getView(0, null, list), R.id.number));
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, screen.listContainer.getVisibility());
        // the previous channel's row (1) is past the end of the one-row list: nothing changes
        key(229);
        assertEquals(3, screen.channelPlayer.currentChannel.number);
        key(KeyEvent.KEYCODE_BACK);
        // The third menu entry brings back all five rows.
        screen.recyclerView.getChildAt(2).performClick();
        assertEquals(5, list.getAdapter().getCount());
    }

    /** PlayerScreen's own 1 s timer, in real time: the banner hides 5 ticks after the channel change, the list 10 after input. */
    @Test
    public void listHidesAfterTenTicksBannerAfterFive() throws InterruptedException {
        open(0);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(View.VISIBLE, screen.listContainer.getVisibility());
        assertEquals(View.VISIBLE, screen.infoPanel.getVisibility());
        until(() -> screen.infoPanel.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.listContainer.getVisibility());
        until(() -> screen.listContainer.getVisibility() == View.GONE);

        // the screen is created again: the old one's timer stops
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The old screen, still held in the field, has its list countdown reset; 1.5 s of real
        // time later it still reads 10, which a running 1 s timer would have lowered.
        screen.resetListCountdown();
        Thread.sleep(1500);
        assertEquals(10, screen.idleCountdown.listSeconds);
    }
}
