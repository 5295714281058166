/*
 * Reacts to fragment results and to swipe-to-refresh on the player screen, with the reaction
 * chosen by the mode. Mode 0 closes number pads and restores focus. Mode 1 logs in again with a
 * new ApiClient for each settings fragment. Any other mode, including 3 used by the refresh
 * listener, removes settings fragments and brings back the player and the channel list. A refresh
 * only posts a deferred task, given this callback, to the UI thread.
 */
package app.player;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;

import app.deferred.DeferredTask;

import common.ResultCallback;
import app.work.ids.SettingsStore;

import numpad.NumberPadFragment;

import app.settings.SettingsFragment;

import java.util.List;

public final class SessionCallback implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final PlayerScreen screen;

    // Creating this refresh listener restarts the screen's list countdown.
    public SessionCallback(PlayerScreen screen) {
        mode = 3;
        screen.resetListCountdown();
        this.screen = screen;
    }

    public SessionCallback(PlayerScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    /**
     * Runs on the UI thread through runOnUiThread, which executes at once when already on that
     * thread and queues the task otherwise.
     */
    @Override
    public final void onRefresh() {
        ((Activity) screen.context).runOnUiThread(new DeferredTask(this, 27));
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (mode) {
            case 0:
                // The focus steps run once per fragment in the store, number pad or not. An empty
                // store changes nothing.
                for (Fragment fragment : (List<Fragment>) screen.fragmentManager.fragmentStore.getFragments()) {
                    if (fragment instanceof NumberPadFragment) {
                        FragmentTransaction change = new FragmentTransaction(screen.fragmentManager);
                        change.remove(fragment);
                        change.commitInternal(false);
                    }
                    screen.focusPending = false;
                    View view = screen.listContainer;
                    if (view.getVisibility() == View.VISIBLE) {
                        view.requestFocus();
                    } else {
                        screen.showPlayer();
                        screen.hideRecycler();
                        screen.playerView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                for (Fragment fragment : (List<Fragment>) screen.fragmentManager.fragmentStore.getFragments()) {
                    if (fragment instanceof SettingsFragment) {
                        // The new client replaces screen.client before login is called, so later
                        // requests made through the screen use it.
                        ApiClient apiClient = new ApiClient(screen.context);
                        screen.client = apiClient;
                        SettingsStore settingsStore = screen.prefs;
                        // The credentials come from the stored USERNAME and PASSWORD, with fixed
                        // fallback values used when none are saved.
                        apiClient.login(((SharedPreferences) settingsStore.preferences).getString("USERNAME", "demo"), ((SharedPreferences) settingsStore.preferences).getString("PASSWORD", "demo"), new ResultCallback(this, (SettingsFragment) fragment, 11, false));
                    }
                }
                break;
            default:
                // Unlike mode 0, the focus and visibility steps run only for matching fragments,
                // so without a settings fragment nothing changes.
                for (Fragment fragment : (List<Fragment>) screen.fragmentManager.fragmentStore.getFragments()) {
                    if (fragment instanceof SettingsFragment) {
                        FragmentTransaction change = new FragmentTransaction(screen.fragmentManager);
                        change.remove(fragment);
                        change.commitInternal(false);
                        screen.focusPending = false;
                        // showPlayer and showChannelList are posted in this order, so the list
                        // ends up visible and focused over the player.
                        screen.showPlayer();
                        screen.showChannelList();
                    }
                }
        }
    }
}
