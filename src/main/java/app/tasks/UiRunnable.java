package app.tasks;

import android.widget.Button;

import app.databinding.LoginBinding;
import app.login.CountdownTask;

import com.dorvera.dev.czarplayer.R;

/**
 * Runs on the UI thread at the start of each countdown cycle of the login screen (kind 1): the
 * login button label goes back to its plain text before the seconds are counted down on it.
 */
public final class UiRunnable implements Runnable {
    public final CountdownTask task;
    public final int kind;

    public UiRunnable(CountdownTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The countdown outlives the login view; once v() cleared the binding there is nothing to show.
        LoginBinding binding = task.owner.binding;
        if (binding != null) {
            binding.loginButton.setText(R.string.login_button_text);
        }
    }
}
