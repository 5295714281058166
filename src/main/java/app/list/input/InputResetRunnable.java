/*
 * Runs the delayed steps of digit entry for the DigitKeyHandler it holds, choosing the step by
 * mode. Mode 0 pairs with digitCount: each accepted digit raises it and each mode-0 run lowers it,
 * so only the run for the last digit typed reaches zero and resolves the number.
 */
package app.list.input;

import android.app.Activity;
import android.view.View;

import app.channels.ChannelItem;
import app.player.PlayerScreen;
import app.player.UiUpdate;

import com.dorvera.dev.czarplayer.R;

/**
 * Timer posted by DigitKeyHandler.
 * mode 0 (after 1000ms): once no digit is pending, jumps to the channel whose
 * number equals the typed digits, clears the buffer and hides the number overlay.
 * other modes (after 2000ms): posts UI update 7 on the player screen.
 */
public final class InputResetRunnable implements Runnable {

    public final int mode;
    public final DigitKeyHandler handler;

    public InputResetRunnable(DigitKeyHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                DigitKeyHandler digitKeyHandler = handler;
                digitKeyHandler.digitCount--;
                PlayerScreen playerScreen = digitKeyHandler.host;
                playerScreen.resetListCountdown();
                // Example: typing "1" then "2" within a second raises the count to 2. The first
                // run leaves 1 and does nothing; the second reaches 0 and looks up channel 12.
                if (digitKeyHandler.digitCount <= 0) {
                    String result = digitKeyHandler.digitBuffer.toString();
                    if (result.isEmpty()) {
                        digitKeyHandler.digitBuffer = new StringBuilder();
                        ((Activity) playerScreen.context).findViewById(R.id.digit_overlay).setVisibility(View.GONE);
                    } else {
                        // At most six digits reach this point, so parseInt stays within int range.
                        int parsed = Integer.parseInt(digitKeyHandler.digitBuffer.toString());
                        // playOrPrompt is called for every channel whose number matches, with its
                        // list index. If none match, nothing plays, but the buffer is still
                        // cleared.
                        for (int i = 0; i < playerScreen.channels.size(); i++) {
                            if (parsed == ((ChannelItem) playerScreen.channels.get(i)).number) {
                                playerScreen.channelPlayer.playOrPrompt((ChannelItem) playerScreen.channels.get(i), i);
                            }
                        }
                        digitKeyHandler.digitBuffer = new StringBuilder();
                    }
                    ((Activity) playerScreen.context).findViewById(R.id.digit_overlay).setVisibility(View.GONE);
                }
                return;
            }
            default: {
                PlayerScreen playerScreen = handler.host;
                ((Activity) playerScreen.context).runOnUiThread(new UiUpdate(playerScreen, 7));
                return;
            }
        }
    }
}
