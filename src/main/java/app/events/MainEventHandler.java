package app.events;

import a0.L_2;
import a0.T_2;
import a0.a_2;
import a0.q_2;
import a0.u_2;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import channels.ChannelsFragment;

import code.CodeFragment;

import com.dorvera.dev.czarplayer.MainActivity;

import epg.EpgFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.settings.SettingsFragment;

/**
 * Handles events by the kind fixed at construction: 0 shows the EPG screen, 1 the channels screen,
 * 2 checks an entered code, and any other kind goes through the settings fragments.
 */
public final class MainEventHandler implements FragmentResultListener {
    public final MainActivity activity;
    public final int kind;

    public MainEventHandler(final MainActivity activity, final int kind) {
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
                int state = MainActivity.state;
                // putExtra replaces earlier values under the same keys, so repeated loads keep
                // only the latest data.
                activity.getIntent().putExtra("restClient", activity.restClient);
                activity.getIntent().putExtra("channels", (Serializable) channels);
                activity.getIntent().putExtra("epgs", epgs);
                a_2 transaction = new a_2(activity.h());
                transaction.q = true;
                transaction.i(EpgFragment.class);
                transaction.d(false);
                break;
            }
            case 1: {
                int state = MainActivity.state;
                activity.getIntent().putExtra("restClient", activity.restClient);
                a_2 transaction = new a_2(activity.h());
                transaction.q = true;
                transaction.i(ChannelsFragment.class);
                transaction.d(false);
                // These three names chain the loading flow: loaded channels go to ChannelLoader,
                // completion comes back here as kind 0, and errors become a toast.
                activity.h().W("channelsLoaded", activity, new MainResultHandler(activity, 0));
                activity.h().W("loadingDone", activity, new MainEventHandler(activity, 0));
                activity.h().W("loadingError", activity, new MainResultHandler(activity, 1));
                break;
            }
            case 2:
                for (q_2 fragment : (List<q_2>) activity.h().c.k()) {
                    if (fragment instanceof CodeFragment) {
                        // The code screen is removed whether or not the code matches; only a match
                        // opens settings.
                        a_2 removal = new a_2(activity.h());
                        removal.h(fragment);
                        removal.d(false);
                        // With no stored SETTINGS_CODE the expected code is "0000". A missing
                        // "code" entry throws NullPointerException.
                        if (result.getString("code")
                                .equals(((SharedPreferences) activity.helper.preferences).getString("SETTINGS_CODE", "0000"))) {
                            a_2 transaction = new a_2(activity.h());
                            transaction.q = true;
                            transaction.i(SettingsFragment.class);
                            transaction.d(false);
                            // Both listeners use kind 3, which falls to the default branch below.
                            activity.h().W("optionsSaved",
                                    activity, new MainResultHandler(activity, 3));
                            activity.h().W("closeRequest",
                                    activity, new MainEventHandler(activity, 3));
                        }
                    }
                }
                break;
            default:
                for (q_2 fragment : (List<q_2>) activity.h().c.k()) {
                    if (fragment instanceof SettingsFragment) {
                        // Builds a remove op for the settings fragment and commits it.
                        L_2 manager = activity.h();
                        manager.B();
                        u_2 host = manager.u;
                        if (host != null) {
                            host.s.getClassLoader();
                        }
                        a_2 removal = new a_2(manager);
                        ArrayList ops = removal.ops;
                        L_2 attachedManager = fragment.E;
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
