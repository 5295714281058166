package overlays;

import app.forms.InputFragment;

/**
 * The settings-code prompt of the player screen.
 */
public class PromptFragment extends InputFragment {
}
