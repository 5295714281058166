package app.common;

import android.view.View;

import app.channels.ChannelItem;
import app.list.input.ListClickHandler;

/**
 * Posted one second after a channel row is clicked: hands the row to the screen as a settled
 * selection, so the clicked channel's programmes show.
 */
public final class PostedRunnable implements Runnable {
    public final ListClickHandler owner;
    public final View row;

    public PostedRunnable(ListClickHandler owner, View row, ChannelItem channel, int kind, boolean unused) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public final void run() {
        owner.host.onChannelSelected(row);
    }
}
