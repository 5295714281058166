/*
 * Handles long presses on the settings screen. Kind 0 saves the form: if the host field is blank
 * it does nothing. Otherwise it writes host, ports, credentials, the play-last flag and the SSL
 * flag into the settings store, reports "optionsSaved" to the parent and closes the screen. Every
 * other kind runs a connection test with the settings store and a LoginCallback.
 */
package app.settings;

import connection.ConnectionTester;

import android.content.SharedPreferences;
import android.view.View;

import app.work.ids.SettingsStore;

import api.ApiClient;

import app.callback.LoginCallback;

public final class LongClickHandler
        implements View.OnLongClickListener {

    public final int kind;
    public final SettingsFragment owner;

    public LongClickHandler(SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                SettingsFragment owner = this.owner;
                if (owner.hostField.getText().toString().isEmpty()) {
                    // Returning false leaves the long press unconsumed, so the form stays open and
                    // nothing is written.
                    return false;
                } else {
                    SettingsStore settings = owner.settings;
                    String host = owner.hostField.getText().toString();
                    // Each key gets its own editor, kept in the store's shared editor field, and
                    // its own synchronous commit. The keys therefore land one at a time, not as
                    // one batch.
                    SharedPreferences.Editor editor = ((SharedPreferences) settings.preferences).edit();
                    settings.editor = editor;
                    editor.putString("HOST", host);
                    ((SharedPreferences.Editor) settings.editor).commit();

                    String port = owner.portField.getText().toString();
                    editor = ((SharedPreferences) settings.preferences).edit();
                    settings.editor = editor;
                    editor.putString("PORT", port);
                    ((SharedPreferences.Editor) settings.editor).commit();

                    String sslPort = owner.sslPortField.getText().toString();
                    editor = ((SharedPreferences) settings.preferences).edit();
                    settings.editor = editor;
                    editor.putString("PORT_SSL", sslPort);
                    ((SharedPreferences.Editor) settings.editor).commit();

                    owner.settings.setUsername(owner.usernameField.getText().toString());
                    owner.settings.setPassword(owner.passwordField.getText().toString());

                    // Writes the stored play-last value back unchanged
                    boolean playLast = ((SharedPreferences) settings.preferences).getBoolean("PLAY_LAST_CHANNEL", true);
                    editor = ((SharedPreferences) settings.preferences).edit();
                    settings.editor = editor;
                    editor.putBoolean("PLAY_LAST_CHANNEL", playLast);
                    ((SharedPreferences.Editor) settings.editor).commit();

                    boolean useSsl = owner.useSslBox.isChecked();
                    editor = ((SharedPreferences) settings.preferences).edit();
                    settings.editor = editor;
                    editor.putBoolean("USE_SSL", useSsl);
                    ((SharedPreferences.Editor) settings.editor).commit();

                    // The result is set before popping, and it carries the same args bundle, which
                    // may already hold a generated serial.
                    owner.getParentFragmentManager().setFragmentResult("optionsSaved", owner.args);
                    owner.requireActivity().getSupportFragmentManager().popBackStack();
                    return true;
                }
        }

        // Reached for any kind other than 0. The long press is always consumed here, and the
        // test's outcome arrives later through the callback.
        new ApiClient(owner.requireContext());
        new ConnectionTester(owner.requireContext(), owner.settings).test(new LoginCallback(this, 9));

        return true;
    }
}
