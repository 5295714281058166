/*
 * Keeps the settings layout's views as final fields, each set once by the constructor, so the
 * settings screen reads them without id lookups. The screen has six buttons, two check boxes, five
 * text fields and one plain text view.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of fragment_settings, bound once by SettingsFragment.onCreateView. The field names give the roles;
 * the layout ids do not (generate_serial_button is the save button, and so on).
 */
public final class SettingsBinding {
    public final ConstraintLayout rootView;
    public final Button closeButton;
    public final Button testConnectionButton;
    public final Button generateSerialButton;
    public final Button settingsButton;
    public final Button saveButton;
    public final CheckBox playLastBox;
    public final CheckBox useSslBox;
    public final EditText hostField;
    public final EditText passwordField;
    public final EditText portField;
    public final EditText sslPortField;
    /**
     * A TextView, not an EditText, so the serial is shown but not typed.
     */
    public final TextView serialView;
    public final EditText usernameField;
    public final Button credentialsButton;

    /**
     * Each parameter is stored unchanged into the field of the same name. A caller that swaps two
     * views of one type, such as two EditTexts, still compiles but binds the wrong roles.
     */
    public SettingsBinding(ConstraintLayout rootView, Button closeButton, Button testConnectionButton,
            Button generateSerialButton, Button settingsButton, Button saveButton, CheckBox playLastBox,
            CheckBox useSslBox, EditText hostField, EditText passwordField, EditText portField,
            EditText sslPortField, TextView serialView, EditText usernameField, Button credentialsButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.testConnectionButton = testConnectionButton;
        this.generateSerialButton = generateSerialButton;
        this.settingsButton = settingsButton;
        this.saveButton = saveButton;
        this.playLastBox = playLastBox;
        this.useSslBox = useSslBox;
        this.hostField = hostField;
        this.passwordField = passwordField;
        this.portField = portField;
        this.sslPortField = sslPortField;
        this.serialView = serialView;
        this.usernameField = usernameField;
        this.credentialsButton = credentialsButton;
    }
}
