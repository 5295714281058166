/*
 * Runnable with two roles for LoginFragment: clearing its exit flag once the exit window ends, or
 * running a one-per-second countdown that a background executor drives and that posts its updates
 * to the UI thread.
 */
package app.login;

import app.tasks.UiRunnable;

import app.ui.CountdownUpdate;

public final class CountdownTask implements Runnable {
    public final int mode;
    public final LoginFragment owner;

    public CountdownTask(LoginFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 clears the pending exit confirmation; any other mode runs a 60 second countdown on the UI thread.
        switch (this.mode) {
            case 0:
                this.owner.exitPending = false;
                return;
            default:
                LoginFragment owner = this.owner;
                if (owner.closing) {
                    owner.executor.shutdownNow();
                }
                owner.requireActivity().runOnUiThread(new UiRunnable(this, 1));

                // Counts from 60 down to 1, posting one update per second, so one run lasts about
                // 60 seconds.
                int countdown = 60;
                while (countdown > 0) {

                    owner.requireActivity().runOnUiThread(new CountdownUpdate(countdown, 6, this));

                    countdown--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt, such as one from shutdownNow, ends the run with an
                        // exception, and that also stops any later runs the executor had
                        // scheduled.
                        throw new RuntimeException(e);
                    }
                }
        }
    }
}
