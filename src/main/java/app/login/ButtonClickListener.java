package app.login;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginFragment owner;

    public ButtonClickListener(LoginFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 is the login button, 1 the exit button and any other value the options
        // button.
        switch (this.mode) {
            case 0:
                LoginFragment fragment = this.owner;
                // The button is disabled and the spinner shown before the request starts, so
                // repeated taps do not issue parallel logins.
                fragment.loginButton.setEnabled(false);
                fragment.progressBar.setVisibility(View.VISIBLE);
                LoginFragment.login(fragment);
                return;
            case 1:
                LoginFragment.exitOrConfirm(this.owner);
                return;
            default:
                this.owner.getParentFragmentManager().setFragmentResult("showOptionsMini", this.owner.optionsBundle);
                this.owner.requireActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
