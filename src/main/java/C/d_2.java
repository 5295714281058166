package C;

import a0.P_2;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.channels.ChannelItem;
import app.player.PlayerScreen;
import app.player.SessionCallback;

/**
 * Unlocks a parental channel: the number pad is closed, and the channel plays when the posted
 * code is its own parental code or the stored PARENTAL_CODE.
 */
public final class d_2 implements P_2 {
    public final PlayerScreen screen;
    public final ChannelItem channel;
    public final int position;

    public d_2(PlayerScreen screen, ChannelItem channel, int position) {
        this.screen = screen;
        this.channel = channel;
        this.position = position;
    }

    @Override
    public void d(String key, Bundle result) {
        String code = result.getString("code");
        new SessionCallback(screen, 0).onEvent(key, result);
        if (code.equals(channel.url)
                || code.equals(((SharedPreferences) screen.prefs.preferences).getString("PARENTAL_CODE", null))) {
            screen.navigator.playChannel(channel, position);
        }
    }
}
