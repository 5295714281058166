/*
 * Handles the results that reach the player screen: fragment results, a loaded program image and a
 * loaded channel list. The mode fixed at construction chooses one of three reactions in
 * onFragmentResult: closing prompts and restoring focus, storing a serial, or asking the server
 * for commands. Every path writes straight into the shared PlayerScreen fields and views, and the
 * callback keeps no state beyond the screen and the mode.
 */
package app.player;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import api.ApiClient;

import app.api.BitmapTarget;
import app.channels.ChannelLoadListener;

import common.CommandRequest;
import app.work.ids.SettingsStore;
import app.work.ids.ValueHolder;

import overlays.PromptFragment;

import app.settings.SettingsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One callback serves several roles. The mode picks what onFragmentResult does. Image and
 * channel-list results are handled the same way in every mode.
 */
public final class ChannelCallback implements BitmapTarget, FragmentResultListener, ChannelLoadListener {
    /**
     * Read only by onFragmentResult. 1 closes prompt fragments, 2 stores the serial from the
     * bundle, and any other value sends a command request for each settings fragment.
     */
    public final int mode;
    public final PlayerScreen screen;

    public ChannelCallback(PlayerScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    /**
     * Progress, error and status callbacks do nothing in any mode.
     */
    @Override
    public final void onProgress(float progress) {
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.mode) {
            case 1:
                // The focus steps sit inside the loop, so they run once for every fragment in the
                // store, prompt or not. An empty store does nothing at all.
                for (Fragment fragment : (List<Fragment>) screen.fragmentManager.fragmentStore.getFragments()) {
                    if (fragment instanceof PromptFragment) {
                        FragmentTransaction change = new FragmentTransaction(screen.fragmentManager);
                        change.remove(fragment);
                        change.commitInternal(false);
                    }
                    screen.focusPending = false;
                    View view = screen.listContainer;
                    // If the channel list is showing, it takes focus. Otherwise the player is
                    // brought forward, the side menu is hidden and the player view is made
                    // visible.
                    if (view.getVisibility() == View.VISIBLE) {
                        view.requestFocus();
                    } else {
                        screen.showPlayer();
                        screen.hideRecycler();
                        screen.playerView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                // getString gives null when the bundle lacks the key, and SharedPreferences treats
                // a null value in putString as removing SERIAL_UUID.
                String serial = bundle.getString("serial");
                SettingsStore settingsStore = this.screen.prefs;
                SharedPreferences.Editor editor = ((SharedPreferences) settingsStore.preferences).edit();
                // The editor is also kept on the settings store, and the commit goes through that
                // stored reference. commit writes synchronously before returning.
                settingsStore.editor = editor;
                editor.putString("SERIAL_UUID", serial);
                ((SharedPreferences.Editor) settingsStore.editor).commit();
                break;
            default:
                for (Fragment fragment : (List<Fragment>) screen.fragmentManager.fragmentStore.getFragments()) {
                    if (fragment instanceof SettingsFragment) {
                        ApiClient apiClient = screen.client;
                        // A fresh handler is built for each settings fragment found, carrying this
                        // callback and that fragment, so one request is sent per settings
                        // fragment.
                        SettingsStore commandHandler = new SettingsStore(this, 11, fragment);
                        SettingsStore settings = screen.prefs;
                        CommandRequest request = new CommandRequest();
                        request.settings = settings;
                        request.client = apiClient;
                        request.callback = commandHandler;
                        // The device is identified by the stored SERIAL_UUID. If no serial has
                        // been saved, for example before any mode 2 result arrived, the query
                        // sends UNKNOWN.
                        apiClient.request("/api/client/getCommands?identification=" + ((SharedPreferences) settings.preferences).getString("SERIAL_UUID", "UNKNOWN"), new ValueHolder(request, 21));
                    }
                }
                break;
        }
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        // Fills the image slot of the program panel that showProgramInfo opened; the text fields
        // were already set there.
        this.screen.programImage.setImageBitmap(bitmap);
    }

    @Override
    public final void onError(String error) {
    }

    @Override
    public final void onStatus(String status) {
    }

    @Override
    public final void onChannelsLoaded(ArrayList channels) {
        // The loaded list replaces the channels field itself, so later index-based updates such as
        // updateChannelProgress work on this same list object.
        screen.channels = channels;
        screen.channelAdapter.setItems(channels);
        screen.channelAdapter.notifyDataSetChanged();
        // New items start without stars; the stored favorites mark them again.
        screen.refreshChannelList();
    }
}
