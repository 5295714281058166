package ui;

import android.os.Bundle;

import app.player.PlayerScreen;
import app.player.SessionCallback;

import fragments.ResultListener;

/**
 * The player's session callback under another name: every result goes to a SessionCallback of
 * the same mode.
 */
public final class d_2 implements ResultListener {
    public final SessionCallback callback;

    public d_2(PlayerScreen screen, int mode) {
        this.callback = new SessionCallback(screen, mode);
    }

    @Override
    public void onEvent(String key, Bundle result) {
        callback.onEvent(key, result);
    }
}
