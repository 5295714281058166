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
        // 0 is ACTION_DOWN, so each press acts once and key-up is ignored.
        if (event.getAction() == 0) {
            int keyCode2 = event.getKeyCode();
            // 4 is KEYCODE_BACK. Visibility 0 is VISIBLE and 8 is GONE.
            if (keyCode2 == 4) {
                if (playerScreen.listContainer.getVisibility() == 0) {
                    playerScreen.listContainer.setVisibility(8);
                    playerScreen.hideRecycler();
                    playerScreen.playerView.setVisibility(0);
                } else {
                    ((Activity) playerScreen.context).runOnUiThread(new UiUpdate(playerScreen, 6));
                    listView.requestFocus();
                }
            } else if (keyCode2 == 19) {
                // For DPAD_UP (19): on row 0, with the screen also holding row 0, the selection
                // jumps to the last row.
                int selectedItem = listView.getSelectedItemPosition();
                this.selectedPosition = selectedItem;
                if (selectedItem == 0 && playerScreen.selectedPosition == 0) {
                    listView.setSelection(listView.getCount() - 1);
                }
                // Re-reads the position after the possible jump above; from any other row the list
                // itself moves up one row.
                int selectedItem2 = listView.getSelectedItemPosition();
                this.selectedPosition = selectedItem2;
                return false;
            } else if (keyCode2 != 20) {
                return false;
            } else {
                // For DPAD_DOWN (20): on the last row, when the screen holds the same row, the
                // selection wraps to 0.
                int selectedItem3 = listView.getSelectedItemPosition();
                this.selectedPosition = selectedItem3;
                if (selectedItem3 == listView.getCount() - 1 && this.selectedPosition == playerScreen.selectedPosition) {
                    listView.setSelection(0);
                    return false;
                }
                return false;
            }
        }
        return false;
    }
}
