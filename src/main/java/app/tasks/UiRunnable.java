package app.tasks;

import app.login.CountdownTask;

/**
 * Runs on the UI thread at the start of each countdown cycle of the login screen (kind 1): the
 * screen logs in with the credentials in its fields, as a tap on its login button does, so the
 * seconds counted down on the login button are the time to the next attempt.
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
        // The countdown outlives the login view; once onDestroyView() cleared the binding there is
        // nothing to log in from. A disabled button means a login is unanswered; otherwise the
        // login takes a tap's steps (ButtonClickListener mode 0), so no tap can start a second one.
        if (task.owner.binding != null && task.owner.loginButton.isEnabled()) {
            task.owner.loginButton.callOnClick();
        }
    }
}
