package app.list.input;

import java.util.concurrent.Executor;

import android.view.View;
import android.widget.AdapterView;

import app.channels.ChannelItem;
import app.player.ChannelDbTask;
import app.player.PlayerScreen;

/**
 * Long press toggles a channel's favorite flag, updates the favorites list,
 * repaints and persists the change on the screen's executor.
 */
public final class ItemLongClickHandler implements AdapterView.OnItemLongClickListener {
    /**
     * This is not set by any constructor, so it must be assigned before the first long press.
     */
    public PlayerScreen host;

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long j) {
        PlayerScreen playerScreen = this.host;
        playerScreen.resetRefreshCounter();
        // Reads the tag from a freshly built row view for this position, not from the pressed
        // view.
        ChannelItem channelItem = (ChannelItem) parent.getAdapter().getView(position, null, null).getTag();
        if (channelItem == null) {
            // Returning true consumes the long press even when the row has no channel, so no click
            // follows.
            return true;
        }
        boolean favorite = channelItem.favorite;
        Executor executor = playerScreen.executor;
        if (!favorite) {
            channelItem.favorite = true;
            playerScreen.favorites.add(channelItem);
            playerScreen.refreshChannelList();
            // 0 = added to favorites
            executor.execute(new ChannelDbTask(playerScreen, channelItem, 0));
        } else {
            channelItem.favorite = false;
            for (int i = 0; i < playerScreen.favorites.size(); i++) {
                // Favorites are matched by channel number, not by object identity.
                if (((ChannelItem) playerScreen.favorites.get(i)).number == channelItem.number) {
                    playerScreen.favorites.remove(i);
                }
            }
            playerScreen.refreshChannelList();
            // 1 = removed from favorites
            executor.execute(new ChannelDbTask(playerScreen, channelItem, 1));
        }
        playerScreen.refreshChannelList();
        return true;
    }
}
