package numpad;

import android.view.View;

import app.forms.EntryFragment;

import com.dorvera.dev.czarplayer.R;

/**
 * The number pad that asks for a parental channel's code.
 */
public class NumberPadFragment extends EntryFragment {
    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        codeField.setHint(R.string.parental_code_prompt);
    }
}
