package app.ui;

import app.databinding.LoginBinding;
import app.login.CountdownTask;

import com.dorvera.dev.czarplayer.R;

/** One tick of the login screen's countdown (kind 6): shows the seconds left on the login button. */
public final class CountdownUpdate implements Runnable {
    public final int secondsLeft;
    public final int kind;
    public final CountdownTask task;

    public CountdownUpdate(int secondsLeft, int kind, CountdownTask task) {
        this.secondsLeft = secondsLeft;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        // Ticks keep coming after the login view is destroyed (binding cleared in onDestroyView()).
        LoginBinding binding = task.owner.binding;
        if (binding != null) {
            binding.loginButton.setText(binding.loginButton.getResources().getString(R.string.login_countdown, secondsLeft));
        }
    }
}
