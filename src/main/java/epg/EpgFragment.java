package epg;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import api.ApiClient;

import com.dorvera.dev.czarplayer.R;

import app.channels.ChannelAdapter;
import app.channels.FocusChangeHandler;
import app.list.input.DigitKeyHandler;
import app.list.input.ItemLongClickHandler;
import app.list.input.ListClickHandler;
import app.list.input.ListKeyHandler;
import app.list.input.ListSelectionHandler;
import app.list.input.TouchGestureHandler;
import app.player.PlayerScreen;
import app.player.SessionCallback;
import app.player.UiUpdate;

import java.util.ArrayList;

import menu.MenuEntry;

/**
 * The player screen: opened once the channels and the EPG are loaded. Its view is the player
 * layout; PlayerScreen looks its views up in the activity window, so it is built in
 * onViewCreated(view).
 */
public final class EpgFragment extends Fragment {
    public PlayerScreen screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        Activity activity = requireActivity();
        Intent intent = activity.getIntent();
        PlayerScreen screen = new PlayerScreen(activity, (ApiClient) intent.getSerializableExtra("restClient"));
        this.screen = screen;
        // The overlays (number pad, settings) go into this fragment's containers.
        screen.fragmentManager = getChildFragmentManager();
        screen.channels = (ArrayList) intent.getSerializableExtra("channels");
        screen.channelAdapter.setItems(screen.channels);
        screen.refreshChannelList();

        screen.channelList.setOnItemClickListener(new ListClickHandler(screen, 0));
        screen.channelList.setOnItemSelectedListener(new ListSelectionHandler(screen, 0));
        ItemLongClickHandler longClick = new ItemLongClickHandler();
        longClick.host = screen;
        screen.channelList.setOnItemLongClickListener(longClick);
        screen.channelList.setOnKeyListener(new ListKeyHandler(screen));
        screen.channelList.setOnFocusChangeListener(new FocusChangeHandler(screen, 1));
        screen.epgList.setOnItemSelectedListener(new ListSelectionHandler(screen, 1));
        screen.epgList.setOnItemClickListener(new ListClickHandler(screen, 1));
        screen.playerView.setOnKeyListener(new DigitKeyHandler(screen));
        screen.playerView.setOnTouchListener(new TouchGestureHandler(screen));
        screen.swipeRefresh.setOnRefreshListener(new SessionCallback(screen));

        ArrayList<MenuEntry> entries = new ArrayList<>();
        entries.add(new MenuEntry(getString(R.string.menu_exit), R.drawable.menu_exit, screen, 1, activity));
        entries.add(new MenuEntry(getString(R.string.menu_settings), R.drawable.menu_settings, screen, 2, activity));
        entries.add(new MenuEntry(getString(R.string.menu_all_channels), R.drawable.menu_channels, screen, 3, activity));
        entries.add(new MenuEntry(getString(R.string.menu_favorites), R.drawable.star_favorite, screen, 4, activity));
        screen.recyclerView.setAdapter(new ChannelAdapter(entries, screen));

        screen.channelPlayer.resumeLastChannel();
        // The current programme of every channel, for the rows' progress.
        activity.runOnUiThread(new UiUpdate(screen, 1));
    }

    @Override
    public void onDestroyView() {
        // The screen's idle countdown runs on its own thread, which ends with the view.
        screen.countdownExecutor.shutdownNow();
    }
}
