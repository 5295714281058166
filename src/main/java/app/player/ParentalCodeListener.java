package app.player;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.channels.ChannelItem;

/**
 * Unlocks a parental channel: the number pad is closed, and the channel plays when the posted
 * code is its own parental code or the stored PARENTAL_CODE.
 */
public final class ParentalCodeListener implements FragmentResultListener {
    public final PlayerScreen screen;
    public final ChannelItem channel;
    public final int position;

    public ParentalCodeListener(PlayerScreen screen, ChannelItem channel, int position) {
        this.screen = screen;
        this.channel = channel;
        this.position = position;
    }

    @Override
    public void onFragmentResult(String key, Bundle result) {
        String code = result.getString("code");
        new SessionCallback(screen, 0).onFragmentResult(key, result);
        if (code.equals(channel.parentalCode)
                || code.equals(((SharedPreferences) screen.prefs.preferences).getString("PARENTAL_CODE", null))) {
            screen.channelPlayer.playChannel(channel, position);
        }
    }
}
