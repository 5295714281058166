package ui;

import app.player.PlayerScreen;
import app.player.UiUpdate;

/**
 * The name ChannelPlayer uses for UiUpdate. UiUpdate is final, so this forwards to it.
 */
public final class b_2 implements Runnable {
    public final UiUpdate update;

    public b_2(PlayerScreen screen, int action) {
        this.update = new UiUpdate(screen, action);
    }

    @Override
    public final void run() {
        update.run();
    }
}
