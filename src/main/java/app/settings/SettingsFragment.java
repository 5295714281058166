/*
 * Builds and runs the connection settings screen. onCreateView inflates the layout and builds a
 * binding only when every required child view exists. onViewCreated copies those views into
 * fields, wires click, long-click and checkbox handlers that act back on this fragment's fields,
 * then fills the form from preferences. The handlers share this fragment's settings store and args
 * bundle, and they talk to the parent through fragment results.
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.work.ids.SettingsStore;

import databinding.SettingsBinding;

import java.util.concurrent.Executor;

/**
 * onViewCreated reads the binding that onCreateView creates, so onCreateView must have run first
 * or onViewCreated fails with a NullPointerException.
 */
public class SettingsFragment extends Fragment {
    /**
     * Holds the views found by onCreateView; the handlers reach views through the field copies
     * below, not through this.
     */
    public SettingsBinding binding;
    /**
     * Created anew on each onViewCreated; every handler reads and writes preferences through this
     * one store.
     */
    public SettingsStore settings;
    /**
     * One bundle is reused as the payload of every fragment result from this screen, so a serial
     * put in by ClickHandler also rides along with later closeRequest or optionsSaved results.
     */
    public Bundle args;

    /**
     * Copies of the binding's views, null until onViewCreated assigns them; the handlers read
     * these.
     */
    public Button closeButton;
    public Button testConnectionButton;
    public Button generateSerialButton;
    public Button settingsButton;
    public Button credentialsButton;
    public CheckBox playLastBox;
    public CheckBox useSslBox;
    public EditText hostField;
    public EditText portField;
    public EditText sslPortField;
    public EditText usernameField;
    public EditText passwordField;
    public TextView serialView;
    // Set when settings open over the player: the channel reload after new codes uses them.
    public Object loadListener;
    public Executor executor;

    @Override
    public final void onViewCreated(View view) {
        // A fresh bundle for each view creation drops any serial left from a previous view.
        this.args = new Bundle();
        this.settings = new SettingsStore(this.requireContext(), 18);
        SettingsBinding views = this.binding;
        this.closeButton = views.closeButton;
        this.testConnectionButton = views.testConnectionButton;
        this.generateSerialButton = views.generateSerialButton;
        this.settingsButton = views.settingsButton;
        this.hostField = views.hostField;
        this.portField = views.portField;
        this.passwordField = views.passwordField;
        this.usernameField = views.usernameField;
        this.playLastBox = views.playLastBox;
        this.serialView = views.serialView;
        this.credentialsButton = views.credentialsButton;
        this.useSslBox = views.useSslBox;
        this.sslPortField = views.sslPortField;
        // Save and test connection respond only to long presses. Kind 0 saves, and kind 1 falls
        // through to the connection test in LongClickHandler.
        views.saveButton.setOnLongClickListener(new LongClickHandler(this, 0));
        this.generateSerialButton.setOnClickListener(new ClickHandler(this, 0));
        this.credentialsButton.setOnClickListener(new ClickHandler(this, 1));
        this.closeButton.setOnClickListener(new ClickHandler(this, 2));
        this.testConnectionButton.setOnLongClickListener(new LongClickHandler(this, 1));
        this.settingsButton.setOnClickListener(new ClickHandler(this, 3));
        this.playLastBox.setOnCheckedChangeListener(new PlayChannelToggleListener(this));
        // Runs after the checkbox listener is attached. If the stored play-last value differs from
        // the box's inflated state, setChecked fires PlayChannelToggleListener, which commits that
        // same value again.
        this.loadSettings();
        view.requestFocus();
    }

    /**
     * Fills each field from preferences. The fallbacks are 8080 and 8443 for the ports, demo for
     * both credentials, UNKNOWN for the serial and true for play-last, while host and SSL come
     * through the store's own getters. The serial shown is the stored SERIAL_UUID, which the
     * serial button in ClickHandler does not write.
     */
    public final void loadSettings() {
        hostField.setText(settings.getHost());
        portField.setText(((SharedPreferences) settings.preferences).getString("PORT", "8080"));
        sslPortField.setText(((SharedPreferences) settings.preferences).getString("PORT_SSL", "8443"));
        usernameField.setText(((SharedPreferences) settings.preferences).getString("USERNAME", "demo"));
        passwordField.setText(((SharedPreferences) settings.preferences).getString("PASSWORD", "demo"));
        serialView.setText(((SharedPreferences) settings.preferences).getString("SERIAL_UUID", "UNKNOWN"));
        useSslBox.setChecked(settings.isUseSsl());
        playLastBox.setChecked(((SharedPreferences) settings.preferences).getBoolean("PLAY_LAST_CHANNEL", true));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the inflated tree is returned, and the fragment machinery
        // attaches it to the container.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // id always holds the lookup just tried, so when a lookup fails the exception below names
        // that exact view; for example, a missing textView7 leaves id at R.id.textView7.
        int id = R.id.close_button;
        Button closeButton = (Button) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.control_layout_restart;
            Button testConnectionButton = (Button) ViewBindings.findChildViewById(view, id);
            if (testConnectionButton != null) {
                id = R.id.control_layout_settings;
                Button generateSerialButton = (Button) ViewBindings.findChildViewById(view, id);
                if (generateSerialButton != null) {
                    id = R.id.credentials_button;
                    Button settingsButton = (Button) ViewBindings.findChildViewById(view, id);
                    if (settingsButton != null) {
                        id = R.id.generate_serial_button;
                        Button saveButton = (Button) ViewBindings.findChildViewById(view, id);
                        if (saveButton != null) {
                            id = R.id.play_last_checkbox;
                            CheckBox playLastBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                            if (playLastBox != null) {
                                id = R.id.use_ssl_checkbox;
                                CheckBox useSslBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                                if (useSslBox != null) {
                                    id = R.id.popup_host_box;
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    EditText hostField = (EditText) ViewBindings.findChildViewById(view, id);
                                    if (hostField != null) {
                                        id = R.id.textView5;
                                        EditText passwordField = (EditText) ViewBindings.findChildViewById(view, id);
                                        if (passwordField != null) {
                                            id = R.id.textView6;
                                            // Some views, this one among them, are looked up only
                                            // to be checked: they must exist, yet the binding
                                            // keeps no reference to them.
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.textView7;
                                                EditText portField = (EditText) ViewBindings.findChildViewById(view, id);
                                                if (portField != null) {
                                                    id = R.id.textView8;
                                                    EditText sslPortField = (EditText) ViewBindings.findChildViewById(view, id);
                                                    if (sslPortField != null) {
                                                        id = R.id.textView9;
                                                        TextView serialView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (serialView != null) {
                                                            id = R.id.textView10;
                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.textView11;
                                                                EditText usernameField = (EditText) ViewBindings.findChildViewById(view, id);
                                                                if (usernameField != null) {
                                                                    id = R.id.textView12;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                        id = R.id.update_credentials_button;
                                                                        Button credentialsButton = (Button) ViewBindings.findChildViewById(view, id);
                                                                        if (credentialsButton != null) {
                                                                            // Reached only when every lookup succeeds; any null
                                                                            // skips straight to the throw below.
                                                                            this.binding = new SettingsBinding(root, closeButton, testConnectionButton, generateSerialButton, settingsButton, saveButton, playLastBox, useSslBox, hostField, passwordField, portField, sslPortField, serialView, usernameField, credentialsButton);
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the int id into its package:type/name text for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        called = true;
    }

    /** Shows a status message of a request made from settings. */
    public void setStatus(String status) {
        // Uses requireContext, so it throws IllegalStateException if the fragment is no longer
        // attached when the status arrives.
        Toast.makeText(requireContext(), status, Toast.LENGTH_LONG).show();
    }
}
