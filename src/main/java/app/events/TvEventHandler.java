package app.events;

import a0.T_2;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import channels.ChannelsFragment;

import code.CodeFragment;

import com.dorvera.dev.czarplayer.TVMainActivity;

import epg.EpgFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.settings.SettingsFragment;

/**
 * Handles events by the kind fixed at construction: 0 shows the EPG screen, 1 the channels screen,
 * 2 checks an entered code, and any other kind goes through the settings fragments.
 */
public final class TvEventHandler implements FragmentResultListener {
    public final TVMainActivity activity;
    public final int kind;

    public TvEventHandler(final TVMainActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String action, Bundle result) {
        switch (kind) {
            case 0: {
                List channels = (List) result.getSerializable("channels");
                // Both entries are cast unchecked; an "epgs" value that is not an ArrayList throws
                // ClassCastException here.
                ArrayList epgs = (ArrayList) result.getSerializable("epgs");
                int state = TVMainActivity.state;
                // putExtra replaces earlier values under the same keys, so repeated loads keep
                // only the latest data.
                activity.getIntent().putExtra("restClient", activity.restClient);
                activity.getIntent().putExtra("channels", (Serializable) channels);
                activity.getIntent().putExtra("epgs", epgs);
                FragmentTransaction transaction = new FragmentTransaction(activity.h());
                transaction.q = true;
                transaction.i(EpgFragment.class);
                transaction.d(false);
                break;
            }
            case 1: {
                int state = TVMainActivity.state;
                activity.getIntent().putExtra("restClient", activity.restClient);
                FragmentTransaction transaction = new FragmentTransaction(activity.h());
                transaction.q = true;
                transaction.i(ChannelsFragment.class);
                transaction.d(false);
                // These three names chain the loading flow: loaded channels go to ChannelLoader,
                // completion comes back here as kind 0, and errors become a toast.
                activity.h().W("channelsLoaded", activity, new TvResultHandler(activity, 0));
                activity.h().W("loadingDone", activity, new TvEventHandler(activity, 0));
                activity.h().W("loadingError", activity, new TvResultHandler(activity, 1));
                break;
            }
            case 2:
                for (Fragment fragment : (List<Fragment>) activity.h().c.k()) {
                    if (fragment instanceof CodeFragment) {
                        // The code screen is removed whether or not the code matches; only a match
                        // opens settings.
                        FragmentTransaction removal = new FragmentTransaction(activity.h());
                        removal.h(fragment);
                        removal.d(false);
                        // With no stored SETTINGS_CODE the expected code is "0000". A missing
                        // "code" entry throws NullPointerException.
                        if (result.getString("code")
                                .equals(((SharedPreferences) activity.helper.preferences).getString("SETTINGS_CODE", "0000"))) {
                            FragmentTransaction transaction = new FragmentTransaction(activity.h());
                            transaction.q = true;
                            transaction.i(SettingsFragment.class);
                            transaction.d(false);
                            // Both listeners use kind 3, which falls to the default branch below.
                            activity.h().W("optionsSaved",
                                    activity, new TvResultHandler(activity, 3));
                            activity.h().W("closeRequest",
                                    activity, new TvEventHandler(activity, 3));
                        }
                    }
                }
                break;
            default:
                for (Fragment fragment : (List<Fragment>) activity.h().c.k()) {
                    if (fragment instanceof SettingsFragment) {
                        // Builds a remove op for the settings fragment and commits it.
                        FragmentManager manager = activity.h();
                        manager.B();
                        FragmentHostCallback host = manager.u;
                        if (host != null) {
                            host.s.getClassLoader();
                        }
                        FragmentTransaction removal = new FragmentTransaction(manager);
                        ArrayList ops = removal.ops;
                        FragmentManager attachedManager = fragment.E;
                        if (attachedManager != null && attachedManager != manager) {
                            throw new IllegalStateException("Cannot remove Fragment attached to a different FragmentManager. Fragment "
                                    + fragment.toString() + " is already attached to a FragmentManager.");
                        }
                        T_2 op = new T_2(3, fragment);
                        ops.add(op);
                        op.d = 0;
                        op.e = 0;
                        op.f = 0;
                        op.g = 0;
                        removal.d(false);
                        activity.refresh();
                    }
                }
        }
    }
}
