package app.list.input;

import android.view.View;

import app.channels.ChannelItem;
import app.player.PlayerScreen;

/**
 * Posted 1000ms by ListSelectionHandler with the highlighted row; on expiry it
 * notifies the screen only if that position is still the selected one.
 */
public final class DelayedSelectRunnable implements Runnable {

    public final ListSelectionHandler owner;
    public final int position;
    public final View view;
    public final ChannelItem channel;

    public DelayedSelectRunnable(ListSelectionHandler handler, int position, View view, ChannelItem item) {
        this.owner = handler;
        this.position = position;
        this.view = view;
        this.channel = item;
    }

    @Override
    public final void run() {
        // The owner's host must be a PlayerScreen, so only mode-0 ListSelectionHandler instances
        // post this.
        PlayerScreen playerScreen = (PlayerScreen) owner.host;
        // A later selection changes selectedPosition within the 1000ms, so an earlier post for
        // another row does nothing.
        if (position == playerScreen.selectedPosition) {
            // unused read; fails fast when the row carried no channel tag
            int epgId = channel.epgId;
            playerScreen.onChannelSelected(view);
        }
    }
}
