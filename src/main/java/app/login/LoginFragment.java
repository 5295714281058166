/*
 * Drives a login screen. onCreateView inflates the layout, checks each required child and builds
 * the binding. onViewCreated then copies the bound views into fields, fills the credentials from
 * stored preferences, wires the three buttons and the key handler, and starts a repeating
 * countdown on a single-thread executor. login sends the typed credentials to the API client.
 * exitOrConfirm uses exitPending and a delayed reset on the main-thread handler to require a
 * double tap. onDestroyView drops the binding and stops the executor.
 */
package app.login;

import app.databinding.LoginBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.list.input.MultiKeyHandler;

import app.work.ids.SettingsStore;

import api.ApiClient;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.callback.LoginCallback;

import com.dorvera.dev.czarplayer.R;

public class LoginFragment extends Fragment {
    public ApiClient apiClient;
    public EditText usernameField;
    public EditText passwordField;
    public Button loginButton;
    public Button exitButton;
    public TextView versionText;
    public ProgressBar progressBar;
    public TextView statusText;
    public SettingsStore prefs;
    public Button optionsButton;
    public LoginBinding binding;

    public Bundle optionsBundle;
    /**
     * With one thread, countdown runs never overlap each other.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Set only in onDestroyView; each countdown run checks it first and shuts the executor down if
     * it is set.
     */
    public boolean closing = false;
    /**
     * True from the first exit tap until exitRunnable clears it 2000 ms later.
     */
    public boolean exitPending = false;
    /**
     * Bound to the main looper, so exitRunnable runs on the UI thread, the same thread as the
     * click that set the flag.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so every exit tap posts the same runnable.
     */
    public final CountdownTask exitRunnable = new CountdownTask(this, 0);

    /**
     * Shows the in-progress status first, then reads the field text at call time; LoginCallback
     * receives the outcome.
     */
    public static void login(LoginFragment fragment) {
        fragment.statusText.setText(fragment.getString(R.string.login_in_progress));

        fragment.apiClient.login(fragment.usernameField.getText().toString(), fragment.passwordField.getText().toString(), new LoginCallback(fragment, 8));
    }

    /**
     * Example: a tap at 0 s sets the flag and posts the reset for 2 s, so a tap at 1.5 s exits. A
     * tap at 2.5 s finds the flag already cleared and only starts a new window.
     */
    public static void exitOrConfirm(LoginFragment fragment) {
        // A second tap within two seconds closes the app.
        if (fragment.exitPending) {
            // finishAndRemoveTask closes the activity's task, and System.exit(0) then ends the
            // whole process.
            fragment.requireActivity().finishAndRemoveTask();
            System.exit(0);
            return;
        }

        fragment.exitPending = true;
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.press_again_to_exit), Toast.LENGTH_LONG).show();

        fragment.handler.postDelayed(fragment.exitRunnable, 2000);
    }

    @Override
    public final void onViewCreated(View view) {
        // A new bundle for each view creation; the options button passes it as the
        // "showOptionsMini" result.
        this.optionsBundle = new Bundle();
        this.prefs = new SettingsStore(this.requireContext(), 18);
        // The client is not built here; it comes from the launching activity's intent extra
        // "restClient".
        this.apiClient = (ApiClient) this.requireActivity().getIntent().getSerializableExtra("restClient");

        // binding is set in onCreateView and cleared in onDestroyView, so this must run between
        // the two.
        LoginBinding binding = this.binding;
        this.usernameField = binding.usernameField;
        this.passwordField = binding.passwordField;
        this.loginButton = binding.loginButton;
        this.exitButton = binding.exitButton;
        this.optionsButton = binding.optionsButton;
        this.progressBar = binding.progressBar;
        this.statusText = binding.statusText;
        this.versionText = binding.versionText;
        // Saved values are read from the USERNAME and PASSWORD keys, and "demo" fills any field
        // whose key is absent.
        this.usernameField.setText(((SharedPreferences) this.prefs.preferences).getString("USERNAME", "demo"));
        this.passwordField.setText(((SharedPreferences) this.prefs.preferences).getString("PASSWORD", "demo"));

        this.versionText.setText("1.03");
        // Modes 0, 1 and 2 select the login, exit and options branches of ButtonClickListener; 2
        // falls to its default branch.
        this.loginButton.setOnClickListener(new ButtonClickListener(this, 0));
        this.exitButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.optionsButton.setOnClickListener(new ButtonClickListener(this, 2));
        // Making the view focusable and giving it focus lets key events reach the handler set
        // below.
        this.view.setFocusableInTouchMode(true);
        this.view.requestFocus();

        view.setOnKeyListener(new MultiKeyHandler(this, 3));

        // The first run starts after 1 second, and each later one starts 1 second after the
        // previous run ends. A full run lasts about 60 seconds, so the countdown restarts about
        // every 61 seconds.
        this.executor.scheduleWithFixedDelay(new CountdownTask(this, 1), 1, 1, TimeUnit.SECONDS);

    }
    /**
     * Looks up each required child in a fixed order, nesting each check inside the previous one,
     * so the first missing view stops the search and missingId names it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Tracks the id being looked up so a missing view can be reported by name.
        int missingId = R.id.version_text;
        TextView versionLabel = (TextView) ViewBindings.findChildViewById(view, R.id.version_text);
        if (versionLabel != null) {
            missingId = R.id.exit_button;
            Button exitView = (Button) ViewBindings.findChildViewById(view, R.id.exit_button);
            if (exitView != null) {
                missingId = R.id.login_button;
                Button loginView = (Button) ViewBindings.findChildViewById(view, R.id.login_button);
                if (loginView != null) {
                    missingId = R.id.options_button;
                    Button optionsView = (Button) ViewBindings.findChildViewById(view, R.id.options_button);
                    if (optionsView != null) {
                        missingId = R.id.login_logo;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.login_logo) != null) {
                            missingId = R.id.login_progress;
                            ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(view, R.id.login_progress);
                            if (spinner != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                missingId = R.id.status_text;
                                TextView statusLabel = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                                if (statusLabel != null) {
                                    missingId = R.id.username_field;
                                    EditText usernameInput = (EditText) ViewBindings.findChildViewById(view, R.id.username_field);
                                    if (usernameInput != null) {
                                        missingId = R.id.password_field;
                                        EditText passwordInput = (EditText) ViewBindings.findChildViewById(view, R.id.password_field);
                                        if (passwordInput != null) {
                                            this.binding = new LoginBinding(layout, versionLabel, exitView, loginView,
                                                    optionsView, spinner, statusLabel, usernameInput, passwordInput);
                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if version_text is found but exit_button is not, missingId still holds
        // R.id.exit_button, and the exception names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.called = true;
        this.binding = null;
        // The countdown goes with the view; shutdownNow also interrupts a countdown in progress.
        this.closing = true;
        this.executor.shutdownNow();
    }
}
