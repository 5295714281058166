package app.list.input;

import android.view.View;
import android.widget.AdapterView;

import app.channels.ChannelItem;
import app.common.PostedRunnable;
import app.player.PlayerScreen;

/**
 * Click dispatcher for PlayerScreen's lists.
 * mode 0 = channel list: marks the row, posts a 1000ms follow-up and plays the channel.
 * other modes = selects the row and hands it to the screen.
 */
public final class ListClickHandler implements AdapterView.OnItemClickListener {

    /**
     * Mode 0 is the channel list and plays on click; any other mode only selects the row.
     */
    public final int mode;
    public final PlayerScreen host;

    public ListClickHandler(PlayerScreen host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view,
                                  int position, long id) {
        switch (mode) {
            case 0: {
                view.setSelected(true);
                view.setActivated(true);
                host.resetListCountdown();
                // Set before playback starts, so code reading selectedPosition sees the clicked
                // row.
                host.selectedPosition = position;
                // Rows in mode 0 must carry a ChannelItem tag; any other tag type throws
                // ClassCastException.
                ChannelItem channel = (ChannelItem) view.getTag();
                host.focusedView = view;
                view.postDelayed(new PostedRunnable(this, view, channel, 7, false), 1000L);
                host.channelPlayer.playOrPrompt(channel, position);
                return;
            }
            default: {
                host.resetListCountdown();
                // The row view may be null here; then only the list countdown is reset.
                if (view != null) {
                    view.setSelected(true);
                    host.showProgramInfo(view);
                }
                return;
            }
        }
    }
}
