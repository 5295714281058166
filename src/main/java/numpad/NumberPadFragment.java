package numpad;

import android.view.View;

import com.dorvera.dev.czarplayer.R;

import overlays.ChoiceFragment;

/**
 * The number pad that asks for a parental channel's code.
 */
public class NumberPadFragment extends ChoiceFragment {
    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        codeField.setHint(R.string.parental_code_prompt);
    }
}
