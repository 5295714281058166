package code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dorvera.dev.czarplayer.R;

/**
 * The code prompt shown over the login screen before settings open. The typed code is posted as
 * "codePosted" {"code"} to the manager that added the prompt, which removes it and checks the code.
 */
public class CodeFragment extends Fragment implements View.OnClickListener {
    public EditText codeField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_code, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        codeField = view.findViewById(R.id.code_field);
        view.findViewById(R.id.code_confirm).setOnClickListener(this);
        codeField.requestFocus();
    }

    @Override
    public void onClick(View view) {
        Bundle result = new Bundle();
        result.putString("code", codeField.getText().toString());
        getParentFragmentManager().setFragmentResult("codePosted", result);
    }
}
