package tasks;

import android.app.Activity;
import android.view.View;

import app.channels.ChannelItem;
import app.channels.ProgramEntry;
import app.player.PlayerScreen;
import app.player.UiUpdate;

import java.util.ArrayList;

/**
 * Follow-up of a settled channel-list selection, run on the screen's executor: collects the
 * channel's programmes from the "epgs" list the loading screen put in the activity's intent, then
 * shows them in the EPG list on the main thread.
 */
public final class SelectionTask implements Runnable {
    public final PlayerScreen screen;
    public final ChannelItem channel;

    public SelectionTask(PlayerScreen screen, ChannelItem channel, View view, int kind, boolean unused) {
        this.screen = screen;
        this.channel = channel;
    }

    @Override
    public final void run() {
        Activity activity = (Activity) screen.context;
        ArrayList epgs = (ArrayList) activity.getIntent().getSerializableExtra("epgs");
        ArrayList<ProgramEntry> programs = new ArrayList<>();
        // A programme belongs to the channel with the same epg id.
        for (Object entry : epgs) {
            if (((ProgramEntry) entry).epgId == channel.epgId) {
                programs.add((ProgramEntry) entry);
            }
        }
        activity.runOnUiThread(() -> {
            screen.epgAdapter.items = programs;
            // The adapter never notifies its list, so the list takes it again to see the new items.
            screen.epgList.setAdapter(screen.epgAdapter);
            // UiUpdate 1 shows the EPG and refreshes the current programmes of the rows.
            new UiUpdate(screen, 1).run();
        });
    }
}
