package app.callback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.api.ApiCallback;
import app.login.LoginFragment;
import app.settings.LongClickHandler;

import com.android.volley.VolleyError;
import com.dorvera.dev.czarplayer.R;

import org.json.JSONArray;

/**
 * Result of a login. Kind 8: the login screen's login (owner LoginFragment). Kind 9: the
 * connection test of the settings screen (owner its LongClickHandler), told as a toast.
 */
public class LoginCallback implements ApiCallback {
    public final Object owner;
    public final int kind;

    public LoginCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object handleResponse(JSONArray response) {
        if (kind == 8) {
            // The accepted credentials are stored, so they are prefilled and used from now on.
            LoginFragment fragment = (LoginFragment) owner;
            fragment.prefs.setUsername(fragment.usernameField.getText().toString());
            fragment.prefs.setPassword(fragment.passwordField.getText().toString());
            fragment.getParentFragmentManager().setFragmentResult("loginSuccess", new Bundle());
        } else {
            Context context = ((LongClickHandler) owner).owner.requireContext();
            Toast.makeText(context, context.getString(R.string.connection_ok), Toast.LENGTH_LONG).show();
        }
        return null;
    }

    @Override
    public void onErrorResponse(VolleyError report) {
        if (kind == 8) {
            // Undoes what the login button did before the request (ButtonClickListener mode 0).
            LoginFragment fragment = (LoginFragment) owner;
            fragment.statusText.setText(fragment.requireContext().getString(R.string.login_failed, report.getMessage()));
            fragment.loginButton.setEnabled(true);
            fragment.progressBar.setVisibility(View.GONE);
        } else {
            Context context = ((LongClickHandler) owner).owner.requireContext();
            Toast.makeText(context, context.getString(R.string.connection_failed, report.getMessage()), Toast.LENGTH_LONG).show();
        }
    }
}
