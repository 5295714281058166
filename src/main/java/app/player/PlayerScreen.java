/*
 * Holds the state and views of the player screen and coordinates the channel list, program guide,
 * side menu and playback around them. The constructor starts a once-per-second idle countdown,
 * opens the Room database, binds views from the hosting activity, sizes the side panels and
 * attaches the channel and program adapters. Visibility and focus changes are posted to the UI
 * thread as UiUpdate actions. Favorites are read from the database and merged into the loaded
 * channel list by channel number. Other classes in the package read and write its public fields
 * directly, so the lists and flags here are shared state.
 */
package app.player;

import app.deferred.DeferredTask;

import tasks.SelectionTask;

import queries.DbQuery;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.channels.ChannelItem;
import app.channels.ChannelListAdapter;
import app.channels.ProgramEntry;
import app.channels.ProgramListAdapter;
import app.player2.ChannelPlayer;
import app.work.ids.SettingsStore;

import com.dorvera.dev.czarplayer.R;
import com.dorvera.dev.czarplayer.database.DatabaseRoom;
import com.dorvera.dev.czarplayer.database.DatabaseRoom_Impl;

import api.ApiClient;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import dao.ChannelDao;

public final class PlayerScreen implements Serializable {
    public int counter;
    public int selectedPosition;
    public FragmentManager fragmentManager;
    public View focusedView;
    /**
     * When true, refreshChannelList gives the adapter the favorites list instead of all channels
     * and selects its first row.
     */
    public boolean showingFavorites = false;
    /**
     * Replaced whole by onChannelsLoaded and indexed by updateChannelProgress.
     */
    public ArrayList channels = new ArrayList();
    /**
     * Reassigned on every refreshChannelList to the list the database returned.
     */
    public List favorites = new ArrayList();
    public ArrayList history = new ArrayList();
    /**
     * Used together in showProgramInfo. The start shows day, month and time, and the end only the
     * time, for example 05/03 20:00 - 21:30.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM HH:mm", Locale.getDefault());
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public final DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Cleared whenever a prompt, number pad or settings fragment is closed by the callbacks.
     */
    public boolean focusPending = false;
    /**
     * One worker thread runs channel selection tasks one after another, in the order they were
     * submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Must be an Activity, because the constructor and every UI-posting method cast it to one.
     */
    public final Context context;
    public final IdleCountdown idleCountdown;
    public final ScheduledExecutorService countdownExecutor;
    public final DatabaseRoom database;
    public ApiClient client;
    public final SettingsStore prefs;
    public final LinearLayout listContainer;
    public final ListView channelList;
    public final PlayerView playerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout epgContainer;
    public final RecyclerView recyclerView;
    public final ConstraintLayout infoPanel;
    public final TextView programInfoTitle;
    public final TextView programTitle;
    public final TextView programTime;
    public final TextView programDescription;
    public final ImageView programImage;
    public final ListView epgList;
    public final LinearLayout programInfo;
    public final ImageView favoriteIcon;
    public final ChannelListAdapter channelAdapter;
    public final ProgramListAdapter epgAdapter;
    public final ChannelPlayer channelPlayer;


    public PlayerScreen(Context context, ApiClient client) {
        super();
        this.context = context;
        IdleCountdown countdown = new IdleCountdown(0);
        countdown.bannerSeconds = 0;
        // The list countdown starts at 10. resetListCountdown sets it back to the same value.
        countdown.listSeconds = 10;
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        countdown.screen = this;
        // The countdown task first runs after one second and then once a second after each run
        // ends, on its own scheduled thread.
        scheduledExecutorService.scheduleWithFixedDelay(new DeferredTask(countdown, 17), 1L, 1L, TimeUnit.SECONDS);

        this.idleCountdown = countdown;
        this.countdownExecutor = scheduledExecutorService;
        RoomDatabase.Builder builder = Room.databaseBuilder(context, DatabaseRoom.class, "czarplayer");
        // allowMainThreadQueries lets blocking reads, such as the favorites query in
        // refreshChannelList, run on the UI thread without Room throwing.
        builder.allowMainThreadQueries = true;
        builder.requireMigration = false;
        // With migration not required, Room drops and recreates tables when no migration path
        // exists, so stored favorites are lost on a schema change instead of the build failing.
        builder.allowDestructiveMigrationOnDowngrade = true;
        builder.allowDestructiveMigrationForAllTables = true;
        this.database = (DatabaseRoom) builder.build();
        this.client = client;
        this.prefs = new SettingsStore(context, 18);
        // The activity must already have set its content view, because findViewById searches that
        // layout for every view bound below.
        Activity activity = (Activity) context;
        this.listContainer = activity.findViewById(R.id.list_container);
        this.channelList = activity.findViewById(R.id.channel_list);
        this.playerView = activity.findViewById(R.id.player_view);
        this.swipeRefresh = activity.findViewById(R.id.swipe_refresh);
        this.epgContainer = activity.findViewById(R.id.epg_container);
        this.recyclerView = activity.findViewById(R.id.side_menu);
        LinearLayout progressLayout = activity.findViewById(R.id.player_progress_layout);
        this.infoPanel = activity.findViewById(R.id.info_panel);
        ProgressBar progressBar = activity.findViewById(R.id.player_progress_bar);
        TextView progressText = activity.findViewById(R.id.player_progress_text);
        this.programInfoTitle = activity.findViewById(R.id.program_info_title);
        this.programTitle = activity.findViewById(R.id.program_title);
        this.programTime = activity.findViewById(R.id.program_time);
        this.programDescription = activity.findViewById(R.id.program_description);
        this.programImage = activity.findViewById(R.id.program_image);
        LinearLayout programPanel = activity.findViewById(R.id.program_panel);
        this.epgList = activity.findViewById(R.id.epg_list);
        this.programInfo = activity.findViewById(R.id.program_info);
        ImageView listIcon = activity.findViewById(R.id.list_icon);
        LinearLayout extraLayout = activity.findViewById(R.id.extra_layout);
        this.favoriteIcon = activity.findViewById(R.id.banner_favorite);

        // The program panel and the channel list each get a third of the screen. On a 1920x1080
        // display that is 640x360.
        ViewGroup.LayoutParams params = programPanel.getLayoutParams();
        this.setThirdScreenSize(params);
        programPanel.setLayoutParams(params);
        params = this.channelList.getLayoutParams();
        this.setThirdScreenSize(params);
        // The swipe-refresh wrapper takes the channel list's computed width, so both are a third
        // of the screen wide.
        ViewGroup.LayoutParams paramsSwipe = this.swipeRefresh.getLayoutParams();
        paramsSwipe.width = params.width;
        // showPlayer and then showChannelList are both posted from here, so the screen ends with
        // the list visible and focused.
        this.showPlayer();

        ChannelListAdapter channelListAdapter = new ChannelListAdapter(new ArrayList(), this, context);
        this.channelAdapter = channelListAdapter;
        this.channelList.setAdapter(channelListAdapter);
        ProgramListAdapter programListAdapter = new ProgramListAdapter(new ArrayList(), context);
        this.epgAdapter = programListAdapter;
        this.epgList.setAdapter(programListAdapter);
        this.channelPlayer = new ChannelPlayer(this);
        // UiUpdate 4 reads the adapter and the channel player, so showing the list must come after
        // both exist.
        this.showChannelList();
    }

    /**
     * Hides the list and the side menu, and hands focus to the player view.
     */
    public final void showPlayer() {
        ((Activity)this.context).runOnUiThread(new UiUpdate(this, 3));
    }

    public final void hideEpg() {
        ((Activity)this.context).runOnUiThread(new UiUpdate(this, 2));
    }

    /**
     * Action 9 falls to UiUpdate's default branch, which refreshes the channel adapter on the UI
     * thread.
     */
    public final void refreshAdapter() {
        ((Activity)this.context).runOnUiThread(new UiUpdate(this, 9));
    }

    /**
     * A null result from the database leaves the channels and the adapter untouched. A null
     * channels list stops the method after favorites are stored.
     */
    public final void refreshChannelList() {
        ChannelDao channelDao = this.database.channelDao();
        DbQuery query = new DbQuery(1);
        // Read-only and outside a transaction, the query blocks the calling thread until it
        // returns.
        List list = (List) DBUtil.performBlocking((DatabaseRoom_Impl)channelDao.database, true, false, query);
        this.favorites = list;
        if (list != null)
        {
            if (this.channels == null) {
                return;
            }
            int channelIndex = 0;
            // Mark every loaded channel that is also stored as a favorite, and clear the others.
            for (channelIndex = 0; channelIndex < this.channels.size(); ++channelIndex)
            {
                ((ChannelItem)this.channels.get(channelIndex)).favorite = false;
                // The loops make one comparison for each channel and favorite pair. For example,
                // 200 channels and 10 favorites make 2000 checks.
                for (int i = 0; i < this.favorites.size(); ++i)
                {
                    // Matching uses the channel number only.
                    if (((ChannelItem)this.channels.get(channelIndex)).number == ((ChannelItem)this.favorites.get(i)).number)
                    {
                        ((ChannelItem)this.channels.get(channelIndex)).favorite = true;
                    }
                }
            }
            ChannelListAdapter adapter = this.channelAdapter;
            // In favorites view the adapter is handed the same list object that is stored in
            // favorites.
            if (this.showingFavorites)
            {
                adapter.setItems((ArrayList) this.favorites);
                ListView listView = this.channelList;
                listView.setSelection(0);
                listView.setSelected(true);
            } else {
                adapter.setItems(this.channels);
            }
            // The adapter is told of the change twice: through a posted UiUpdate and directly on
            // the current thread.
            this.refreshAdapter();
            adapter.notifyDataSetInvalidated();
            adapter.notifyDataSetChanged();
        }
    }

    public final void hideRecycler() {
        ((Activity)this.context).runOnUiThread(new UiUpdate(this, 8));
    }

    /**
     * Acts only when the view is the one recorded in focusedView and the channel list is visible.
     * A view without a ChannelItem tag is ignored, and valid selections are handled in order on
     * the single-thread executor.
     */
    public final void onChannelSelected(View view) {
        this.hideEpg();
        if (view == this.focusedView
                && this.channelList.getVisibility() == View.VISIBLE) {
            ChannelItem channelItem = (ChannelItem) view.getTag();
            if (channelItem != null) {
                this.executor.execute(new SelectionTask(this, channelItem, view, 5, false));
            }
        }
    }


    /**
     * The view's tag must be a ProgramEntry holding the title, the start and end in epoch
     * milliseconds, the description and the image path.
     */
    public final void showProgramInfo(View view) {
        ProgramEntry programEntry = (ProgramEntry) view.getTag();
        this.programTitle.setText(programEntry.title);
        String timeRange = this.dateTimeFormat.format(new Date(programEntry.startTime)) + " - " + this.timeFormat.format(new Date(programEntry.endTime));
        this.programTime.setText(timeRange);
        this.programDescription.setText(programEntry.description);
        // The image arrives later through ChannelCallback.setBitmap, which sets programImage.
        // The text panel is shown before it.
        this.client.loadImage("/api/client/getEPGImage/" + programEntry.epgImageUrl, new ChannelCallback(this, 0));
        this.programInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Writes a third of the display's width and height into the params with integer division, so
     * 1280x720 gives 426x240. The caller must apply the params to a view itself.
     */
    public final void setThirdScreenSize(ViewGroup.LayoutParams layoutParams) {
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float width = displayMetrics.widthPixels;
        float height = displayMetrics.heightPixels;
        layoutParams.width = (int) width / 3;
        layoutParams.height = (int) height / 3;
    }

    /**
     * Sets the list countdown back to its starting value of 10 seconds.
     */
    public final void resetListCountdown() {
        this.idleCountdown.listSeconds = 10;
    }

    /**
     * Shows the list, focuses it, and selects and highlights the row of the channel that is
     * currently playing.
     */
    public final void showChannelList() {
        ((Activity) this.context).runOnUiThread(new UiUpdate(this, 4));
    }

    // Progress is the elapsed share of the current program, in percent.
    public final void updateChannelProgress(int index, long start, long stop, String title) {
        ((ChannelItem) this.channels.get(index)).progress = (long) ((float) (Calendar.getInstance().getTime().getTime() - start) / ((float) (stop - start)) * 100f);
        ((ChannelItem) this.channels.get(index)).subtitle = title;
        ((Activity) this.context).runOnUiThread(new UiUpdate(this, 0));
    }

    /**
     * Same calculation on the favorites list. For example, start 1000, stop 3000 and now 2500 give
     * 75. The value is not clamped, so times before the start give negatives and times after the
     * stop exceed 100.
     */
    public final void updateFavoriteProgress(int index, long start, long stop, String title) {
        ((ChannelItem) this.favorites.get(index)).progress = (long) ((float) (Calendar.getInstance().getTime().getTime() - start) / ((float) (stop - start)) * 100f);
        ((ChannelItem) this.favorites.get(index)).subtitle = title;
        ((Activity) this.context).runOnUiThread(new UiUpdate(this, 0));
    }
}
