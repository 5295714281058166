package app.list.input;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

import app.channels.ChannelItem;
import app.player.PlayerScreen;

/**
 * Selection listener shared by several lists.
 * mode 0 = channel list (centers the row, 1s delayed recheck),
 * mode 1 = marks the row and hands it to the screen immediately,
 * other modes = popup list, host = the ListPopupWindow it drives.
 */
public final class ListSelectionHandler implements AdapterView.OnItemSelectedListener {

    public final int mode;
    public final Object host;

    public ListSelectionHandler(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (mode) {
            case 0: {
                // The host must be a PlayerScreen in modes 0 and 1 and a ListPopupWindow
                // otherwise; another type throws ClassCastException.
                PlayerScreen playerScreen = (PlayerScreen) host;
                playerScreen.resetListCountdown();
                ListView listView = playerScreen.channelList;
                // Skipped while the list has no child views, so there is no row height to center
                // by.
                if (listView.getChildAt(0) != null) {
                    // Centers the row using the first visible child's height, so rows are taken to
                    // be equal. Example: list height 600, row height 100, offset 300 - 50 = 250.
                    int offset = (listView.getHeight() / 2) - (listView.getChildAt(0).getHeight() / 2);
                    listView.setSelectionFromTop(position, offset);
                }
                // Compared before selectedPosition is updated below, so the EPG is hidden only
                // when moving to a different row.
                if (position != playerScreen.selectedPosition) {
                    playerScreen.hideEpg();
                }
                playerScreen.focusedView = view;
                if (view != null) {
                    ChannelItem channelItem = (ChannelItem) view.getTag();
                    // Each selection posts its own runnable. Earlier ones stay queued, but they
                    // act only if their position is still the selected one.
                    listView.postDelayed(new DelayedSelectRunnable(this, position, view, channelItem), 1000);
                    playerScreen.selectedPosition = position;
                    Log.v("SELECTED CHANNEL VUEW", String.valueOf(position));
                }
                return;
            }
            case 1: {
                PlayerScreen playerScreen = (PlayerScreen) host;
                playerScreen.resetListCountdown();
                if (view != null) {
                    view.setSelected(true);
                    view.setActivated(true);
                    playerScreen.showProgramInfo(view);
                }
                return;
            }
            default: {
                // Nothing happens for INVALID_POSITION or when dropDownList is null.
                if (position != AdapterView.INVALID_POSITION && ((ListPopupWindow) host).dropDownList != null) {
                    ((ListPopupWindow) host).dropDownList.setListSelectionHidden(false);
                    return;
                }
                return;
            }
        }
    }

    private final void onSelectedView(AdapterView adView) {}

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (mode) {
            case 0:
                return;
            case 1:
                ((PlayerScreen) host).programInfo.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    private final void onDeselectedView(AdapterView adView) {}
}
