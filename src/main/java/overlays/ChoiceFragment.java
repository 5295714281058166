package overlays;

import app.forms.EntryFragment;

/**
 * The code overlay of the player screen that the number pad's close request removes.
 */
public class ChoiceFragment extends EntryFragment {
}
