package app.list.input;

import android.view.KeyEvent;
import android.view.View;

import app.forms.EntryFragment;
import app.forms.InputFragment;
import app.login.LoginFragment;
import app.player.PlayerScreen;

/** Key listener shared by several screens, chosen by mode:
 *    0 = PlayerScreen: BACK hides the recycler panel
 *    1 = InputFragment: BACK closes it, ENTER/DPAD_CENTER shows the keyboard
 *    2 = EntryFragment: BACK hides the keyboard and closes it,
 *        ENTER/DPAD_CENTER shows the keyboard
 *    other = LoginFragment: BACK on key up */

public final class MultiKeyHandler implements View.OnKeyListener {

    public final int mode;
    public final Object host;

    public MultiKeyHandler(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (mode) {
            case 0: {
                // Mode 0 acts on ACTION_DOWN (0). Modes 1, 2 and the default act on ACTION_UP (1).
                if (event.getAction() == 0) {
                    PlayerScreen playerScreen = (PlayerScreen) host;
                    playerScreen.resetListCountdown();
                    // 4 is KEYCODE_BACK. The panel is hidden only while it is VISIBLE (0).
                    if (event.getKeyCode() == 4 && playerScreen.recyclerView.getVisibility() == 0) {
                        playerScreen.hideRecycler();
                    }
                }
                // Every branch returns false, so the key always passes on to other handlers.
                return false;
            }
            case 1: {
                if (event.getAction() != 1) {
                    return false;
                }
                switch (event.getKeyCode()) {
                    case 4: {
                        InputFragment inputFragment = (InputFragment) host;
                        inputFragment.getParentFragmentManager().setFragmentResult("closeRequest", null);
                        inputFragment.requireActivity().getSupportFragmentManager().popBackStack();
                        return false;
                    }
                    // 23 is DPAD_CENTER and 66 is ENTER. Flag 1 is
                    // InputMethodManager.SHOW_IMPLICIT.
                    case 23:
                    case 66: {
                        InputFragment inputFragment = (InputFragment) host;
                        inputFragment.inputMethodManager.showSoftInput(inputFragment.inputField, 1);
                        return false;
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 2: {
                if (event.getAction() != 1) {
                    return false;
                }
                switch (event.getKeyCode()) {
                    case 4: {
                        EntryFragment entryFragment = (EntryFragment) host;
                        // The keyboard is hidden before the close request is sent. Flag 0 means no
                        // hide flags.
                        entryFragment.inputMethodManager.hideSoftInputFromWindow(entryFragment.rootLayout.getWindowToken(), 0);
                        entryFragment.getParentFragmentManager().setFragmentResult("closeRequest", null);
                        return false;
                    }
                    case 23:
                    case 66: {
                        EntryFragment entryFragment = (EntryFragment) host;
                        entryFragment.inputMethodManager.showSoftInput(entryFragment.inputField, 1);
                        return false;
                    }
                    default: {
                        return false;
                    }
                }
            }
            default: {
                // Uses the keyCode argument, not event.getKeyCode(). 4 is BACK, handled on key up.
                if (event.getAction() == 1 && keyCode == 4) {
                    LoginFragment.exitOrConfirm((LoginFragment) host);
                    return false;
                }
                return false;
            }
        }
    }
}
