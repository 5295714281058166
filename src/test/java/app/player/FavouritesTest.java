/*
 * Tests starring channels by long-pressing rows of the player's channel list, checked both in the
 * rows' tags and in the database read back with DbQuery(1) through Room's DBUtil.performBlocking.
 * Helpers open a player with three channels, read a row's item from its view tag, long-press a
 * row, list the stored rows and switch between all channels and favourites. The final step opens a
 * second player from the same list to check that the stored favourite comes back.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import androidx.room.util.DBUtil;

import app.channels.ChannelItem;
import com.dorvera.dev.czarplayer.database.DatabaseRoom_Impl;
import queries.DbQuery;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * JUnit creates one instance per test, so each test gets its own server, stopped in stop.
     */
    private final BackendServer server = Backend.start();

    @After
    public void stop() {
        server.stop();
    }

    /** The player screen as the app opens it after loading, with channels 1 to 3. */
    private static PlayerScreen open() {
        ArrayList<ChannelItem> channels = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Channel i has number i, no logo file, epg id 100 + i, no parental lock and an empty
            // code; for example i = 2 gives number 2 and epg id 102.
            channels.add(new ChannelItem(i, i, "Channel " + i, "", 100 + i, false, ""));
        }
        return Backend.openPlayer(channels, new ArrayList<>());
    }

    private static ChannelItem row(PlayerScreen screen, int row) {
        ListView list = screen.channelList;
        // getView builds a fresh row whose tag is the ChannelItem at that position in the list
        // currently shown.
        return (ChannelItem) list.getAdapter().getView(row, null, list).getTag();
    }

    private static void longPress(PlayerScreen screen, int row) {
        ListView list = screen.channelList;
        // Calls the long-click listener directly, with the row index as both position and id.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(row, null, list), row, row);
    }

    /** The rows of the table as "number:favorite", read with the app's own query. */
    private static String stored(PlayerScreen screen) {
        StringBuilder rows = new StringBuilder();
        // Runs DbQuery on the screen's Room database and joins each stored row as number:favorite,
        // so an empty table gives an empty string.
        for (Object item : (List) DBUtil.performBlocking(
                (DatabaseRoom_Impl) screen.database, true, false, new DbQuery(1))) {
            rows.append(((ChannelItem) item).number).append(':').append(((ChannelItem) item).favorite).append(' ');
        }
        return rows.toString().trim();
    }

    private static void show(PlayerScreen screen, boolean favourites) {
        screen.showingFavorites = favourites;
        // Setting the flag alone changes nothing on screen; refreshChannelList rebuilds the list
        // from it.
        screen.refreshChannelList();
    }

    @Test
    public void starUnstarAndKeepAcrossRestart() {
        PlayerScreen screen = open();
        // Rows 1 and 2 hold channels 2 and 3, so starring both stores 2:true 3:true.
        longPress(screen, 1);
        longPress(screen, 2);
        assertEquals("2:true 3:true", stored(screen));
        assertEquals(true, row(screen, 1).favorite);
        show(screen, true);
        assertEquals(2, screen.channelList.getAdapter().getCount());
        // In the favourites view row 0 is channel 2; pressing it unstars it, removes it from the
        // table and leaves channel 3 as the only row.
        longPress(screen, 0);
        assertEquals("3:true", stored(screen));
        assertEquals(3, row(screen, 0).number);
        assertEquals(1, screen.channelList.getAdapter().getCount());
        // Back in the full list, channel 2 shows unstarred and channel 3 starred; unstarring
        // channel 3 empties the table, then channel 1 is starred.
        show(screen, false);
        assertEquals(false, row(screen, 1).favorite);
        assertEquals(true, row(screen, 2).favorite);
        longPress(screen, 2);
        assertEquals("", stored(screen));
        assertEquals(false, row(screen, 2).favorite);
        longPress(screen, 0);

        // A fresh player built from the same channel list picks up channel 1's star from the
        // database.
        PlayerScreen again = open();
        assertEquals(true, row(again, 0).favorite);
        assertEquals(false, row(again, 1).favorite);
        assertEquals("1:true", stored(again));
    }
}
