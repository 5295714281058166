/*
 * Handles results from the loading and settings screens for the TV activity: it starts channel
 * loading from a posted list, shows load errors as a toast, opens the code-entry screen and closes
 * settings. Kind 2 registers a TvEventHandler for "codePosted", which checks the code and
 * registers this class with kind 3 for "optionsSaved".
 */
package app.events;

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

import java.util.List;

import listeners.DefaultCallback;

import loader.ChannelLoader;

import app.settings.SettingsFragment;

public final class TvResultHandler implements FragmentResultListener {
    public final TVMainActivity activity;
    /**
     * 0 starts loading, 1 shows an error, 2 opens the code screen, and any other value, such as 3,
     * closes settings.
     */
    public final int kind;

    public TvResultHandler(final TVMainActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String action, Bundle result) {
        // The action key is ignored; kind alone picks the branch.
        switch (kind) {
            case 0:
                // The loader is only constructed, with the application context and a
                // DefaultCallback, and is not kept or called further here.
                new ChannelLoader(activity.getApplicationContext(),
                        (List) result.getSerializable("channels"),
                        new DefaultCallback(),
                        activity.restClient);
                break;
            case 1:
                // Shows the "ERROR" string for the long toast duration; without that entry the
                // text is null.
                Toast.makeText(activity.getApplicationContext(), result.getString("ERROR"), Toast.LENGTH_LONG).show();
                break;
            case 2: {
                FragmentTransaction transaction = new FragmentTransaction(activity.getSupportFragmentManager());
                transaction.reorderingAllowed = true;
                // Adds the CodeFragment into main_activity_container without a tag rather than
                // replacing, so the underlying screen survives the code screen's removal.
                transaction.doAddOp(R.id.main_activity_container, transaction.instantiate(CodeFragment.class), null, 1);
                transaction.commitInternal(false);
                // Replaces any earlier "codePosted" listener; the check itself happens in
                // TvEventHandler kind 2.
                activity.getSupportFragmentManager().setFragmentResultListener("codePosted", activity, new TvEventHandler(activity, 2));
                break;
            }
            default:
                // Removes every SettingsFragment found with no custom animations and refreshes
                // once per removal; if none is attached, nothing happens.
                for (Fragment fragment : (List<Fragment>) activity.getSupportFragmentManager().fragmentStore.getFragments()) {
                    if (fragment instanceof SettingsFragment) {
                        // Builds a remove op for the settings fragment and commits it.
                        FragmentManager manager = activity.getSupportFragmentManager();
                        manager.getFragmentFactory();
                        FragmentHostCallback host = manager.host;
                        if (host != null) {
                            host.context.getClassLoader();
                        }
                        FragmentTransaction removal = new FragmentTransaction(manager);
                        FragmentManager attachedManager = fragment.fragmentManager;
                        if (attachedManager != null && attachedManager != manager) {
                            throw new IllegalStateException("Cannot remove Fragment attached to a different FragmentManager. Fragment "
                                    + fragment.toString() + " is already attached to a FragmentManager.");
                        }
                        FragmentTransaction.Op op = new FragmentTransaction.Op(3, fragment);
                        removal.ops.add(op);
                        op.enterAnim = 0;
                        op.exitAnim = 0;
                        op.popEnterAnim = 0;
                        op.popExitAnim = 0;
                        removal.commitInternal(false);
                        activity.refresh();
                    }
                }
        }
    }
}
