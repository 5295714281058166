/*
 * Turns remote-control key presses on the focused player view into actions on the PlayerScreen it
 * was built with, and collects typed digits into a channel number. Each accepted digit is appended
 * to digitBuffer, counted in digitCount and scheduled as two InputResetRunnable timers. The mode-0
 * timer lowers digitCount and resolves the number once the count reaches zero, and the mode-1
 * timer posts a UI update. keyView and digitBuffer are shared with those runnables, so onKey must
 * run before appendDigit.
 */
package app.list.input;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.player.PlayerScreen;
import app.player.UiUpdate;

import com.dorvera.dev.czarplayer.R;

/**
 * Remote-key handler for the player view. Digit keys collect a channel number
 * shown in an overlay; InputResetRunnable jumps to it after a pause. BACK opens
 * the recycler panel, ENTER/UP/DOWN post UI update 5, channel up/down and
 * LEFT/LAST_CHANNEL go to the channel player. Only active while the player view is focused.
 */
public final class DigitKeyHandler implements View.OnKeyListener {

    /**
     * Number of accepted digits whose 1000ms mode-0 timer has not yet fired; InputResetRunnable
     * lowers it and acts only at zero or below.
     */
    public int digitCount = 0;
    public StringBuilder digitBuffer = new StringBuilder();
    public final PlayerScreen host;
    /**
     * Last view that delivered a key; appendDigit posts its 1000ms timer on it, so it must be set
     * before appendDigit runs.
     */
    public View keyView;

    public DigitKeyHandler(PlayerScreen playerScreen) {
        this.host = playerScreen;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        PlayerScreen playerScreen = host;
        // The countdown is reset for every key, even when the player view is unfocused and the key
        // is passed on.
        playerScreen.resetListCountdown();
        if (!playerScreen.playerView.isFocused()) {
            return false;
        }
        playerScreen.resetListCountdown();
        this.keyView = view;
        // Only ACTION_DOWN acts; key-up events return false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int key = event.getKeyCode();
            // BACK opens the recycler panel. Returning true consumes the key, so the
            // activity's own back handling does not run.
            if (key == KeyEvent.KEYCODE_BACK) {
                View recyclerView = playerScreen.recyclerView;
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.requestFocus();
                return true;
            }
            // The context is cast to Activity below for runOnUiThread, so it must be an Activity.
            Context context = playerScreen.context;
            if (key == KeyEvent.KEYCODE_9) {
                appendDigit("9");
                return true;
            } else if (key == KeyEvent.KEYCODE_8) {
                appendDigit("8");
                return true;
            } else if (key == KeyEvent.KEYCODE_7) {
                appendDigit("7");
                return true;
            } else if (key == KeyEvent.KEYCODE_6) {
                appendDigit("6");
                return true;
            } else if (key == KeyEvent.KEYCODE_5) {
                appendDigit("5");
                return true;
            } else if (key == KeyEvent.KEYCODE_4) {
                appendDigit("4");
                return true;
            } else if (key == KeyEvent.KEYCODE_3) {
                appendDigit("3");
                return true;
            } else if (key == KeyEvent.KEYCODE_2) {
                appendDigit("2");
                return true;
            } else if (key == KeyEvent.KEYCODE_1) {
                appendDigit("1");
                return true;
            } else if (key == KeyEvent.KEYCODE_0) {
                appendDigit("0");
                return true;
            } else if (key == KeyEvent.KEYCODE_CHANNEL_UP) {
                playerScreen.channelPlayer.selectNextChannel();
                return true;
            } else if (key == KeyEvent.KEYCODE_CHANNEL_DOWN) {
                playerScreen.channelPlayer.selectPreviousChannel();
                return true;
            } else if (key == KeyEvent.KEYCODE_LAST_CHANNEL) {
                playerScreen.channelPlayer.reselectPendingChannel();
                return true;
            } else if (key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_ENTER) {
                ((Activity) context).runOnUiThread(new UiUpdate(playerScreen, 5));
                return true;
            } else if (key == KeyEvent.KEYCODE_DPAD_UP) {
                ((Activity) context).runOnUiThread(new UiUpdate(playerScreen, 5));
                return true;
            } else if (key == KeyEvent.KEYCODE_DPAD_DOWN) {
                ((Activity) context).runOnUiThread(new UiUpdate(playerScreen, 5));
                return true;
            } else if (key != KeyEvent.KEYCODE_DPAD_LEFT) {
                return false;
            } else {
                playerScreen.channelPlayer.reselectPendingChannel();
                return true;
            }
        }
        return false;
    }

    public final void appendDigit(String digit) {
        // The timer is posted before the length check, so even a digit rejected for length
        // schedules a mode-0 run, while digitCount is raised only for accepted digits.
        keyView.postDelayed(new InputResetRunnable(this, 0), 1000);
        // At most six digits are kept: once the buffer holds six, a new digit is rejected, e.g.
        // "123456" plus "7" stays "123456".
        if (digitBuffer.toString().length() > 5) {
            return;
        }
        digitBuffer.append(digit);
        digitCount++;
        PlayerScreen playerScreen = host;
        playerScreen.resetListCountdown();
        Context context = playerScreen.context;
        ((Activity) context).findViewById(R.id.digit_overlay).setVisibility(View.VISIBLE);
        ((TextView) ((Activity) context).findViewById(R.id.digit_overlay)).setText(digitBuffer.toString());
        // Each accepted digit also posts a mode-1 run on the info panel 2000ms later, which posts
        // UI update 7.
        playerScreen.infoPanel.postDelayed(new InputResetRunnable(this, 1), 2000);
    }
}
