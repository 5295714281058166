/*
 * Routes key events for several screens through one listener and casts host to the type its mode
 * implies, so a mismatched pair throws ClassCastException. Every branch returns false, so no key
 * is consumed here and the view's normal key handling still runs after each action.
 */
package app.list.input;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
    /**
     * A PlayerScreen, InputFragment, EntryFragment or LoginFragment, matching mode; it is held as
     * Object so one class serves all of them.
     */
    public final Object host;

    public MultiKeyHandler(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (mode) {
            case 0: {
                // Mode 0 acts on ACTION_DOWN. Modes 1, 2 and the default act on ACTION_UP.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    PlayerScreen playerScreen = (PlayerScreen) host;
                    // The countdown is reset for every key down, not only BACK.
                    playerScreen.resetListCountdown();
                    // The panel is hidden only while it is VISIBLE.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && playerScreen.recyclerView.getVisibility() == View.VISIBLE) {
                        playerScreen.hideRecycler();
                    }
                }
                return false;
            }
            case 1: {
                // Key down events are ignored, so each action runs once per press, on release.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_BACK: {
                        InputFragment inputFragment = (InputFragment) host;
                        // Posts a "closeRequest" result with no bundle to the parent fragment
                        // manager for any listener registered under that key, then pops the
                        // activity's back stack.
                        inputFragment.getParentFragmentManager().setFragmentResult("closeRequest", null);
                        inputFragment.requireActivity().getSupportFragmentManager().popBackStack();
                        return false;
                    }
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_ENTER: {
                        InputFragment inputFragment = (InputFragment) host;
                        // SHOW_IMPLICIT requests the keyboard implicitly rather than forcing it,
                        // for the fragment's input field.
                        inputFragment.inputMethodManager.showSoftInput(inputFragment.inputField, InputMethodManager.SHOW_IMPLICIT);
                        return false;
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 2: {
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_BACK: {
                        EntryFragment entryFragment = (EntryFragment) host;
                        // The keyboard is hidden first, using the root layout's window token;
                        // unlike mode 1, this branch only posts "closeRequest" and does not pop
                        // the back stack itself.
                        entryFragment.inputMethodManager.hideSoftInputFromWindow(entryFragment.rootLayout.getWindowToken(), 0);
                        entryFragment.getParentFragmentManager().setFragmentResult("closeRequest", null);
                        return false;
                    }
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_ENTER: {
                        EntryFragment entryFragment = (EntryFragment) host;
                        entryFragment.inputMethodManager.showSoftInput(entryFragment.inputField, InputMethodManager.SHOW_IMPLICIT);
                        return false;
                    }
                    default: {
                        return false;
                    }
                }
            }
            default: {
                // Uses the keyCode argument, not event.getKeyCode(). BACK is handled on key up.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    LoginFragment.exitOrConfirm((LoginFragment) host);
                    return false;
                }
                return false;
            }
        }
    }
}
