package app.events;

import a0.T_2;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import code.CodeFragment;

import com.dorvera.dev.czarplayer.R;
import com.dorvera.dev.czarplayer.TVMainActivity;

import java.util.ArrayList;
import java.util.List;

import listeners.DefaultCallback;

import loader.ChannelLoader;

import app.settings.SettingsFragment;

/**
 * Reacts to a result by the kind fixed at construction: 0 starts channel loading, 1 shows the
 * "ERROR" text, 2 opens the code screen, and any other kind goes through the settings fragments.
 */
public final class TvResultHandler implements FragmentResultListener {
    public final TVMainActivity activity;
    public final int kind;

    public TvResultHandler(final TVMainActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String action, Bundle result) {
        switch (kind) {
            case 0:
                new ChannelLoader(activity.getApplicationContext(),
                        (List) result.getSerializable("channels"),
                        new DefaultCallback(),
                        activity.restClient);
                break;
            case 1:
                Toast.makeText(activity.getApplicationContext(), result.getString("ERROR"), Toast.LENGTH_LONG).show();
                break;
            case 2: {
                FragmentTransaction transaction = new FragmentTransaction(activity.h());
                transaction.q = true;
                transaction.f(R.id.main_activity_container, transaction.e(CodeFragment.class), null, 1);
                transaction.d(false);
                // The posted code goes to TvEventHandler kind 2, which compares it with the stored
                // code.
                activity.h().W("codePosted", activity, new TvEventHandler(activity, 2));
                break;
            }
            default:
                // With no SettingsFragment attached nothing happens and refresh is not called;
                // with two, refresh runs twice.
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
                            // Throwing here also skips any later fragments in the list.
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
