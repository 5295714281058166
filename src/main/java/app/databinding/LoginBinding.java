/*
 * Holds the login layout's views as final fields set once in the constructor, so they are reached
 * without lookups by id. The countdown reaches the login button through it, and CountdownUpdate
 * and UiRunnable treat a cleared binding as the view being gone.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the login layout (fragment_login), bound once by LoginFragment.onCreateView. */
public final class LoginBinding {
    public final ConstraintLayout rootView;
    public final TextView versionText;
    public final Button exitButton;
    /**
     * CountdownUpdate overwrites this button's text with the seconds left on each tick.
     */
    public final Button loginButton;
    public final Button optionsButton;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final EditText usernameField;
    public final EditText passwordField;

    public LoginBinding(ConstraintLayout rootView, TextView versionText, Button exitButton, Button loginButton,
            Button optionsButton, ProgressBar progressBar, TextView statusText, EditText usernameField,
            EditText passwordField) {
        this.rootView = rootView;
        this.versionText = versionText;
        this.exitButton = exitButton;
        this.loginButton = loginButton;
        this.optionsButton = optionsButton;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
    }
}
