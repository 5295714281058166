/*
 * Drives the phone activity's screen changes from fragment results: finished loading leads to the
 * EPG screen, and a posted code either opens settings or only closes the code screen. Each branch
 * that shows a new screen also registers listeners for the results that screen posts. Those
 * listeners are new MainEventHandler and MainResultHandler instances keyed by result name, with
 * the activity as lifecycle owner. Settings close through either "optionsSaved" or "closeRequest",
 * and both paths end in the same removal and activity.refresh().
 */
package app.events;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import code.CodeFragment;

import com.dorvera.dev.czarplayer.MainActivity;

import epg.EpgFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import loading.LoadingFragment;

import app.settings.SettingsFragment;

/**
 * Handles events by the kind fixed at construction: 0 shows the EPG screen, 1 the channel-loading screen,
 * 2 checks an entered code, and any other kind goes through the settings fragments.
 */
public final class MainEventHandler implements FragmentResultListener {
    /**
     * Supplies the support FragmentManager, the Intent used for staging data, restClient and the
     * preferences helper, and is the lifecycle owner of every listener this class registers.
     */
    public final MainActivity activity;
    /**
     * 0, 1 and 2 have their own branches; every other value, such as the 3 registered for
     * "closeRequest", falls to default.
     */
    public final int kind;

    public MainEventHandler(final MainActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String action, Bundle result) {
        // The action key is ignored, so one instance handles exactly one step, chosen by kind.
        switch (kind) {
            case 0: {
                List channels = (List) result.getSerializable("channels");
                ArrayList epgs = (ArrayList) result.getSerializable("epgs");
                // Data is staged on the activity's own Intent, since replace below receives only a
                // fragment class and no argument Bundle.
                activity.getIntent().putExtra("restClient", activity.restClient);
                // The cast throws ClassCastException if the delivered list is not Serializable; a
                // missing "channels" entry simply stores null.
                activity.getIntent().putExtra("channels", (Serializable) channels);
                activity.getIntent().putExtra("epgs", epgs);
                FragmentTransaction transaction = new FragmentTransaction(activity.getSupportFragmentManager());
                // Lets the FragmentManager reorder and merge this transaction's operations with
                // others pending.
                transaction.reorderingAllowed = true;
                transaction.replace(EpgFragment.class);
                // commitInternal(false) is the path commit() takes: the change is queued, not run
                // at once, and it throws if the activity's state has already been saved.
                transaction.commitInternal(false);
                break;
            }
            case 1: {
                // Only restClient is staged here; channels and epgs are staged later, when
                // "loadingDone" reaches kind 0.
                activity.getIntent().putExtra("restClient", activity.restClient);
                FragmentTransaction transaction = new FragmentTransaction(activity.getSupportFragmentManager());
                transaction.reorderingAllowed = true;
                transaction.replace(LoadingFragment.class);
                transaction.commitInternal(false);
                // Registering again for a key replaces its earlier listener, so running this
                // branch twice does not stack handlers.
                activity.getSupportFragmentManager().setFragmentResultListener("channelsLoaded", activity, new MainResultHandler(activity, 0));
                // Routes back into this class with kind 0, which stages the loaded data and shows
                // the EPG screen.
                activity.getSupportFragmentManager().setFragmentResultListener("loadingDone", activity, new MainEventHandler(activity, 0));
                activity.getSupportFragmentManager().setFragmentResultListener("loadingError", activity, new MainResultHandler(activity, 1));
                break;
            }
            case 2:
                // Every CodeFragment found is removed whatever the code was; settings open only on
                // a match, otherwise the screen beneath stays shown.
                for (Fragment fragment : (List<Fragment>) activity.getSupportFragmentManager().fragmentStore.getFragments()) {
                    if (fragment instanceof CodeFragment) {
                        FragmentTransaction removal = new FragmentTransaction(activity.getSupportFragmentManager());
                        removal.remove(fragment);
                        removal.commitInternal(false);
                        // The entered code is compared with the stored "SETTINGS_CODE", which
                        // falls back to "0000" when unset; a missing "code" entry throws
                        // NullPointerException.
                        if (result.getString("code")
                                .equals(((SharedPreferences) activity.helper.preferences).getString("SETTINGS_CODE", "0000"))) {
                            FragmentTransaction transaction = new FragmentTransaction(activity.getSupportFragmentManager());
                            transaction.reorderingAllowed = true;
                            transaction.replace(SettingsFragment.class);
                            transaction.commitInternal(false);
                            // Both settings results use kind 3, which falls to the default
                            // branches that remove the SettingsFragment and refresh the activity.
                            activity.getSupportFragmentManager().setFragmentResultListener("optionsSaved",
                                    activity, new MainResultHandler(activity, 3));
                            activity.getSupportFragmentManager().setFragmentResultListener("closeRequest",
                                    activity, new MainEventHandler(activity, 3));
                        }
                    }
                }
                break;
            default:
                // activity.refresh() runs once per SettingsFragment found; if none is attached,
                // nothing is removed and no refresh happens.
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
                        // Zeroing all four animation fields means the removal plays no custom
                        // enter, exit or pop animation.
                        op.enterAnim = 0;
                        op.exitAnim = 0;
                        op.popEnterAnim = 0;
                        op.popExitAnim = 0;
                        removal.commitInternal(false);
                        // Called right after the removal is queued, before the transaction has
                        // necessarily run.
                        activity.refresh();
                    }
                }
        }
    }
}
