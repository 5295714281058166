package numpad;

import overlays.ChoiceFragment;

/**
 * The number pad that asks for a parental channel's code.
 */
public class NumberPadFragment extends ChoiceFragment {
}
