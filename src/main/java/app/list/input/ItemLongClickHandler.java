package app.list.input;

import android.view.View;
import android.widget.AdapterView;

import app.channels.ChannelItem;
import app.player.ChannelDbTask;
import app.player.PlayerScreen;

/**
 * Long press toggles a channel's favorite flag, updates the favorites list,
 * persists the change, then repaints from the database.
 */
public final class ItemLongClickHandler implements AdapterView.OnItemLongClickListener {
    /**
     * This is not set by any constructor, so it must be assigned before the first long press.
     */
    public PlayerScreen host;

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        PlayerScreen playerScreen = this.host;
        playerScreen.resetListCountdown();
        // Reads the tag from a freshly built row view for this position, not from the pressed
        // view.
        ChannelItem channelItem = (ChannelItem) parent.getAdapter().getView(position, null, null).getTag();
        if (channelItem == null) {
            // Returning true consumes the long press even when the row has no channel, so no click
            // follows.
            return true;
        }
        if (!channelItem.favorite) {
            channelItem.favorite = true;
            playerScreen.favorites.add(channelItem);
            // 0 = added to favorites. Written at once, so the refresh below reads the new row.
            new ChannelDbTask(playerScreen, channelItem, 0).run();
        } else {
            channelItem.favorite = false;
            for (int i = 0; i < playerScreen.favorites.size(); i++) {
                // Favorites are matched by channel number, not by object identity.
                if (((ChannelItem) playerScreen.favorites.get(i)).number == channelItem.number) {
                    playerScreen.favorites.remove(i);
                }
            }
            // 1 = removed from favorites
            new ChannelDbTask(playerScreen, channelItem, 1).run();
        }
        playerScreen.refreshChannelList();
        return true;
    }
}
