package app.list.input;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import app.player.PlayerScreen;
import app.player.UiUpdate;

/**
 * Key listener for the channel list: BACK closes the list panel, UP/DOWN wrap
 * the selection around the list ends. Never consumes the key.
 */
public final class ListKeyHandler implements View.OnKeyListener {

    public final PlayerScreen host;
    public int selectedPosition = 0;

    public ListKeyHandler(PlayerScreen playerScreen) {
        this.host = playerScreen;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        PlayerScreen playerScreen = host;
        playerScreen.resetListCountdown();
        ListView listView = playerScreen.channelList;
        // Keys are ignored unless the channel list itself has focus.
        if (!listView.isFocused()) {
            return false;
        }
        // Only ACTION_DOWN acts, so each press acts once and key-up is ignored.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int key = event.getKeyCode();
            if (key == KeyEvent.KEYCODE_BACK) {
                if (playerScreen.listContainer.getVisibility() == View.VISIBLE) {
                    playerScreen.listContainer.setVisibility(View.GONE);
                    playerScreen.hideRecycler();
                    playerScreen.playerView.setVisibility(View.VISIBLE);
                } else {
                    ((Activity) playerScreen.context).runOnUiThread(new UiUpdate(playerScreen, 6));
                    listView.requestFocus();
                }
            } else if (key == KeyEvent.KEYCODE_DPAD_UP) {
                // For DPAD_UP: on row 0, with the screen also holding row 0, the selection
                // jumps to the last row.
                int selectedItem = listView.getSelectedItemPosition();
                this.selectedPosition = selectedItem;
                if (selectedItem == 0 && playerScreen.selectedPosition == 0) {
                    listView.setSelection(listView.getCount() - 1);
                }
                // Re-reads the position after the possible jump above; from any other row the list
                // itself moves up one row.
                this.selectedPosition = listView.getSelectedItemPosition();
                return false;
            } else if (key != KeyEvent.KEYCODE_DPAD_DOWN) {
                return false;
            } else {
                // For DPAD_DOWN: on the last row, when the screen holds the same row, the
                // selection wraps to 0.
                int selectedItem = listView.getSelectedItemPosition();
                this.selectedPosition = selectedItem;
                if (selectedItem == listView.getCount() - 1 && this.selectedPosition == playerScreen.selectedPosition) {
                    listView.setSelection(0);
                    return false;
                }
                return false;
            }
        }
        return false;
    }
}
