/*
 * Handles a posted settings code on the player. ChannelCallback kind 1 runs first for every
 * result, and a code that differs from the stored SETTINGS_CODE stops there. A matching code adds
 * a SettingsFragment to fragment_container with a load listener and the screen's executor. The
 * player then registers listeners for the results that settings posts.
 */
package app.work.ids;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import app.player.ChannelCallback;
import app.player.PlayerScreen;
import app.player.SessionCallback;
import app.settings.SettingsFragment;

import com.dorvera.dev.czarplayer.R;

/**
 * The player's answer to the settings-code prompt: the prompt is closed, and the right code
 * (stored SETTINGS_CODE, "0000" by default) opens settings over the player with its listeners.
 */
public final class PostedCallback implements FragmentResultListener {
    public final PlayerScreen screen;
    public final Context context;
    public final int kind;
    public final boolean flag;

    public PostedCallback(PlayerScreen screen, Context context, int kind, boolean flag) {
        this.screen = screen;
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onFragmentResult(String key, Bundle result) {
        new ChannelCallback(screen, 1).onFragmentResult(key, result);
        // The result must carry a "code" string, since equals is called on it; with no
        // SETTINGS_CODE stored, only "0000" matches.
        if (!result.getString("code").equals(((SharedPreferences) screen.prefs.preferences).getString("SETTINGS_CODE", "0000"))) {
            return;
        }
        screen.focusPending = true;
        FragmentTransaction transaction = new FragmentTransaction(screen.fragmentManager);
        transaction.reorderingAllowed = true;
        SettingsFragment settings = (SettingsFragment) transaction.instantiate(SettingsFragment.class);
        settings.loadListener = new ChannelCallback(screen, 4);
        settings.executor = screen.executor;
        transaction.doAddOp(R.id.fragment_container, settings, null, 1);
        transaction.commitInternal(false);
        // The listeners are tied to this context's lifecycle, so it must be a LifecycleOwner such
        // as the hosting activity. A new listener for a key replaces the earlier one, so repeated
        // unlocks do not stack listeners.
        LifecycleOwner owner = (LifecycleOwner) context;
        screen.fragmentManager.setFragmentResultListener("optionsSaved", owner, new SessionCallback(screen, 1));
        screen.fragmentManager.setFragmentResultListener("closeRequest", owner, new SessionCallback(screen, 3));
        screen.fragmentManager.setFragmentResultListener("serialUpdate", owner, new ChannelCallback(screen, 2));
        screen.fragmentManager.setFragmentResultListener("getCredentials", owner, new ChannelCallback(screen, 0));
    }
}
