/*
 * PlayerScreen builds these with an action code and passes them to runOnUiThread. run then changes
 * visibility or focus, refreshes the channel adapter, or starts a guide request, depending on the
 * code. Code 0 and any unlisted code both only refresh the channel adapter.
 */
package app.player;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import app.work.ids.SettingsStore;

import com.dorvera.dev.czarplayer.R;

import java.util.ArrayList;

// Runs one UI change on the main thread; the action code selects which.
public final class UiUpdate implements Runnable {
    public final int action;
    public final PlayerScreen screen;

    public UiUpdate(PlayerScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                screen.channelAdapter.notifyDataSetChanged();
                return;
            case 1:
                // A new empty list is handed to the request handler together with the screen. The
                // guide container is shown as soon as the request is started.
                ArrayList programs = new ArrayList<>();
                screen.client.request("/api/client/getEPGShortChannels", new SettingsStore(screen, 10, programs));
                screen.epgContainer.setVisibility(View.VISIBLE);
                return;
            case 2:
                screen.epgContainer.setVisibility(View.GONE);
                return;
            case 3:
                screen.listContainer.setVisibility(View.GONE);
                // hideRecycler posts action 8, which hides the side menu and focuses the player
                // view again after this one.
                screen.hideRecycler();
                screen.playerView.requestFocus();
                return;
            case 4:
                screen.listContainer.setVisibility(View.VISIBLE);
                ListView channelList = screen.channelList;
                channelList.requestFocus();
                // The playing channel's index drives both the adapter's highlight and the list
                // selection, so the highlight follows playback.
                int currentIndex = screen.channelPlayer.currentIndex;
                screen.channelAdapter.selectedPosition = currentIndex;
                channelList.setSelection(currentIndex);
                return;
            case 5:
                screen.listContainer.setVisibility(View.VISIBLE);
                screen.channelList.requestFocus();
                return;
            case 6:
                // Also reveals the digit overlay, which is looked up from the activity each time
                // instead of being kept as a field.
                screen.infoPanel.setVisibility(View.VISIBLE);
                ((Activity) screen.context).findViewById(R.id.digit_overlay).setVisibility(View.VISIBLE);
                return;
            case 7:
                screen.infoPanel.setVisibility(View.GONE);
                return;
            case 8:
                screen.recyclerView.setVisibility(View.GONE);
                // Focus goes back to the player so key input is not left on the hidden menu.
                screen.playerView.requestFocus();
                return;
            default:
                screen.channelAdapter.notifyDataSetChanged();
                return;
        }
    }
}
