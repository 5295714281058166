/*
 * Persists the play-last-channel checkbox as soon as it changes. Each toggle opens a fresh editor
 * from the settings store, keeps it in the store's shared editor field and commits synchronously,
 * so the stored value follows the box without waiting for a save.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.work.ids.SettingsStore;

public final class PlayChannelToggleListener
        implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment owner;

    public PlayChannelToggleListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsStore settings = owner.settings;
        SharedPreferences.Editor editor = ((SharedPreferences) settings.preferences).edit();
        settings.editor = editor;
        editor.putBoolean("PLAY_LAST_CHANNEL", isChecked);
        ((SharedPreferences.Editor) settings.editor).commit();
    }
}
