/*
 * Dispatches the settings screen's button clicks by the kind chosen at construction. Kind 0 makes
 * a new serial and publishes it, 1 asks the parent for credentials, 2 closes the screen, and any
 * other kind opens the system Settings app before closing. Results go to the parent fragment
 * manager with the owner's shared args bundle.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentHostCallback;

import api.ApiClient;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class ClickHandler
        implements View.OnClickListener {

    public final SettingsFragment owner;
    public final int kind;
    public ClickHandler(SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SettingsFragment owner = this.owner;
                new ApiClient(owner.requireContext());
                String uuid = UUID.randomUUID().toString();
                // Reads the first eight bytes of the UUID text as a big-endian long and writes it
                // in base 36. Those bytes are ASCII, so the top bit is clear and the result never
                // has a minus sign.
                String serial = Long.toString(ByteBuffer.wrap(uuid.getBytes()).getLong(), 36);
                // Only the display is upper-cased; the args bundle keeps the lower-case form.
                owner.serialView.setText(serial.toUpperCase());
                owner.args.putString("serial", serial);
                owner.getParentFragmentManager().setFragmentResult("serialUpdate", owner.args);
                return;
            case 1:
                this.owner.getParentFragmentManager().setFragmentResult("getCredentials", this.owner.args);
                return;

            case 2:
                this.owner.getParentFragmentManager().setFragmentResult("closeRequest", this.owner.args);
                this.owner.requireActivity().getSupportFragmentManager().popBackStack();
                return;
        }

        // Closing follows the same result-then-pop order as kind 2, after the Settings activity
        // starts.
        Intent intent = new Intent("android.settings.SETTINGS");
        FragmentHostCallback host = owner.host;
        if (host == null) {
            throw new IllegalStateException("Fragment " + owner + " not attached to Activity");
        }
        host.context.startActivity(intent, null);
        owner.getParentFragmentManager().setFragmentResult("closeRequest", owner.args);
        owner.requireActivity().getSupportFragmentManager().popBackStack();
    }
}
