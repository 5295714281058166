/*
 * Handles a click on a menu row by reading the MenuEntry at the stored position and acting on its
 * action code through the entry's PlayerScreen. Action 2 shows the player and adds a
 * PromptFragment, then registers result listeners for "codePosted" and "closeRequest". Actions 3
 * and 4 switch the screen to the channel list, either all channels or favourites only. Action 1
 * falls through the switch to the code after it, which resets the player, finishes the task and
 * ends the process. Any other action does nothing.
 */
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

public final class MenuItemClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    /**
     * Fixed when the row is bound, not read from the view at click time.
     */
    public final int position;

    public MenuItemClickListener(ChannelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The entry is looked up anew on each click; if items has shrunk below position, get
        // throws IndexOutOfBoundsException.
        MenuEntry menuEntry = (MenuEntry) adapter.items.get(position);
        PlayerScreen screen = menuEntry.screen;
        int action = menuEntry.action;

        switch (action){
            case 1:
                // Nothing happens here for action 1; the exit code after the switch handles it.
                break;
            case 2:
                // Shows the player, then adds the settings-code prompt to fragment_container and
                // commits the transaction; the right code opens settings.
                screen.showPlayer();
                // focusPending is set before the prompt fragment is added.
                screen.focusPending = true;
                FragmentManager fragmentManager = screen.fragmentManager;
                fragmentManager.getClass();
                FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
                // Allows the fragment manager to reorder and combine this transaction's operations
                // with others.
                transaction.reorderingAllowed = true;
                transaction.doAddOp(
                        R.id.fragment_container,
                        transaction.instantiate(PromptFragment.class),
                        null,
                        1);
                transaction.commitInternal(false);
                // Listeners for the codePosted and closeRequest results are registered after the
                // transaction, with the host context cast to LifecycleOwner.
                screen.fragmentManager.setFragmentResultListener("codePosted",
                        (LifecycleOwner) screen.context, new PostedCallback(screen, screen.context, 10, false));

                screen.fragmentManager.setFragmentResultListener(
                        "closeRequest", (LifecycleOwner)screen.context,
                        new ChannelCallback(screen, 1));
                break;
            case 3:
                screen.hideRecycler();
                screen.showPlayer();
                screen.showingFavorites = false;
                screen.refreshChannelList();
                screen.showChannelList();
                break;
            // Same as case 3, except that it hides the EPG and sets showingFavorites to true
            // before refreshChannelList runs.
            case 4:
                    screen.hideRecycler();
                    screen.showPlayer();
                    screen.hideEpg();
                    screen.showingFavorites = true;
                    screen.refreshChannelList();
                    screen.showChannelList();

                break;
        }
        // System.exit ends the process, so nothing after it runs; the player is reset and the task
        // removed before that.
        if (action == 1) {
            screen.channelPlayer.resetPlayer();
            ((Activity) menuEntry.context).finishAndRemoveTask();
            System.exit(0);
        }

    }
}
