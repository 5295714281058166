package app.channels;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import app.player.ChannelCallback;
import overlays.PromptFragment;
import app.work.ids.PostedCallback;

import menu.MenuEntry;

import app.player.PlayerScreen;

/**
 * Reads the MenuEntry at position when clicked, so the adapter list must still hold that index
 * then. It dispatches on the entry's action code.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final int position;

    public MenuItemClickListener(ChannelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MenuEntry menuEntry = (MenuEntry) adapter.items.get(position);
        PlayerScreen playerContext = menuEntry.screen;
        int action = menuEntry.action;

        switch (action){
            case 1:
                break;
            case 2:
                // Shows the player, then adds the settings-code prompt to fragment_container and
                // commits the transaction; the right code opens settings.
                playerContext.showPlayer();
                playerContext.focusPending = true;
                FragmentManager fragmentManager = playerContext.fragmentManager;
                fragmentManager.getClass();
                FragmentTransaction backStackRecord = new FragmentTransaction(fragmentManager);
                backStackRecord.reorderingAllowed = true;
                backStackRecord.doAddOp(
                        R.id.fragment_container,
                        backStackRecord.instantiate(PromptFragment.class),
                        null,
                        1);
                backStackRecord.commitInternal(false);
                // Listeners for the codePosted and closeRequest results are registered after the
                // transaction, with the host context cast to LifecycleOwner.
                playerContext.fragmentManager.setFragmentResultListener("codePosted",
                        (LifecycleOwner) playerContext.context, new PostedCallback(playerContext, playerContext.context, 10, false));

                playerContext.fragmentManager.setFragmentResultListener(
                        "closeRequest", (LifecycleOwner)playerContext.context,
                        new ChannelCallback(playerContext, 1));
                break;
            case 3:
                playerContext.hideRecycler();
                playerContext.showPlayer();
                playerContext.showingFavorites = false;
                playerContext.refreshChannelList();
                playerContext.showChannelList();
                break;
            // Same as case 3, except that it hides the EPG and sets showingFavorites to true
            // before refreshChannelList runs.
            case 4:
                    playerContext.hideRecycler();
                    playerContext.showPlayer();
                    playerContext.hideEpg();
                    playerContext.showingFavorites = true;
                    playerContext.refreshChannelList();
                    playerContext.showChannelList();

                break;
        }
        if (action == 1) {
            playerContext.navigator.resetPlayer();
            ((Activity) menuEntry.context).finishAndRemoveTask();
            System.exit(0);
        }

    }
}
