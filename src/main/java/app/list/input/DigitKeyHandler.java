package app.list.input;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.player.PlayerScreen;
import app.player.UiUpdate;

/**
 * Remote-key handler for the player view. Digit keys collect a channel number
 * shown in an overlay; InputResetRunnable jumps to it after a pause. BACK opens
 * the recycler panel, ENTER/UP/DOWN post UI update 5, channel up/down and
 * LEFT/229 go to the channel navigator. Only active while the player view is focused.
 */
public final class DigitKeyHandler implements View.OnKeyListener {

    /**
     * Counts pending mode-0 InputResetRunnable posts; see InputResetRunnable.
     */
    public int digitCount = 0;
    public StringBuilder digitBuffer = new StringBuilder();
    public final PlayerScreen host;
    public View keyView;

    public DigitKeyHandler(PlayerScreen playerScreen) {
        this.host = playerScreen;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        PlayerScreen playerScreen = host;
        playerScreen.resetListCountdown();
        // Keys are ignored unless the player view has focus.
        if (!playerScreen.playerView.isFocused()) {
            return false;
        }
        playerScreen.resetListCountdown();
        // Kept because appendDigit posts its 1000ms timer on this view.
        this.keyView = view;
        // Only ACTION_DOWN (0) acts; key-up events return false.
        if (event.getAction() == 0) {
            int keyCode2 = event.getKeyCode();
            // BACK (4) opens the recycler panel. Returning true consumes the key, so the
            // activity's own back handling does not run.
            if (keyCode2 == 4) {
                View view2 = playerScreen.recyclerView;
                view2.setVisibility(0);
                view2.requestFocus();
                return true;
            }
            Context context = playerScreen.context;
            // KEYCODE_0..KEYCODE_9 are 7..16, so the digit is keyCode - 7. Example: 12 gives "5".
            if (keyCode2 == 16) {
                appendDigit("9");
                return true;
            } else if (keyCode2 == 15) {
                appendDigit("8");
                return true;
            } else if (keyCode2 == 14) {
                appendDigit("7");
                return true;
            } else if (keyCode2 == 13) {
                appendDigit("6");
                return true;
            } else if (keyCode2 == 12) {
                appendDigit("5");
                return true;
            } else if (keyCode2 == 11) {
                appendDigit("4");
                return true;
            } else if (keyCode2 == 10) {
                appendDigit("3");
                return true;
            } else if (keyCode2 == 9) {
                appendDigit("2");
                return true;
            } else if (keyCode2 == 8) {
                appendDigit("1");
                return true;
            } else if (keyCode2 == 7) {
                appendDigit("0");
                return true;
            } else if (keyCode2 == 166) {
                playerScreen.channelPlayer.selectNextChannel();
                return true;
            } else if (keyCode2 == 167) {
                playerScreen.channelPlayer.selectPreviousChannel();
                return true;
            } else if (keyCode2 == 229) {
                playerScreen.channelPlayer.reselectPendingChannel();
                return true;
            } else if (keyCode2 == 23 || keyCode2 == 66) {
                ((Activity) context).runOnUiThread(new UiUpdate(playerScreen, 5));
                return true;
            } else if (keyCode2 == 19) {
                ((Activity) context).runOnUiThread(new UiUpdate(playerScreen, 5));
                return true;
            } else if (keyCode2 == 20) {
                ((Activity) context).runOnUiThread(new UiUpdate(playerScreen, 5));
                return true;
            } else if (keyCode2 != 21) {
                return false;
            } else {
                playerScreen.channelPlayer.reselectPendingChannel();
                return true;
            }
        }
        return false;
    }

    public final void appendDigit(String digit) {
        // Posted before the length check, so a digit dropped at the cap still schedules a run
        // without raising digitCount.
        keyView.postDelayed(new InputResetRunnable(this, 0), 1000);
        // Appends only while the length is at most 5, so the buffer tops out at 6 digits, e.g.
        // "123456".
        if (digitBuffer.toString().length() > 5) {
            return;
        }
        digitBuffer.append(digit);
        digitCount++;
        PlayerScreen playerScreen = host;
        playerScreen.resetListCountdown();
        Context context = playerScreen.context;
        ((TextView) ((Activity) context).findViewById(2131427928)).setVisibility(0);
        ((TextView) ((Activity) context).findViewById(2131427928)).setText(digitBuffer.toString());
        InputResetRunnable inputResetRunnable = new InputResetRunnable(this, 1);
        // Every accepted digit also schedules a mode-1 run 2000ms later on the info panel.
        playerScreen.infoPanel.postDelayed(inputResetRunnable, 2000);
    }
}
