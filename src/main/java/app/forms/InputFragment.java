/*
 * Adds key handling to the code prompt: once the view exists, the code field gets a
 * MultiKeyHandler built with the current keyMode.
 */
package app.forms;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.list.input.MultiKeyHandler;

import code.CodeFragment;

/**
 * A code prompt whose keys MultiKeyHandler handles: BACK closes it, ENTER shows the keyboard.
 */
public class InputFragment extends CodeFragment {
    public InputMethodManager inputMethodManager;
    public View inputField;
    public View rootLayout;
    /**
     * Read in onViewCreated, so a subclass sets it in its constructor, as EntryFragment does with
     * 2.
     */
    public int keyMode = 1;

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputField = codeField;
        rootLayout = view;
        inputField.setOnKeyListener(new MultiKeyHandler(this, keyMode));
    }
}
