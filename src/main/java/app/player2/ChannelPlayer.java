/*
 * Plays a channel's HLS stream by building a new Media3 ExoPlayer for each request, after filling
 * the info banner and saving the list position. Channel changes (next, previous, resume, reselect)
 * never call playChannel directly; they click a row of the screen's channel list, so the list's
 * click handling decides what plays. playOrPrompt sends locked channels to a number pad and the
 * rest to playChannel. Player errors and the idle and ended states post a delayed task on the
 * shared Handler. currentChannel, currentIndex, pendingIndex, isIdle, exoPlayer and mediaItem are
 * the state that these methods read and write between calls.
 */
package app.player2;


import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.InstanceSupplier;
import androidx.media3.exoplayer.SetupHelper;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import app.deferred.DeferredTask;
import app.work.ids.SettingsStore;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.channels.ChannelItem;

import numpad.NumberPadFragment;

import app.player.IdleCountdown;
import app.player.ParentalCodeListener;
import app.player.PlayerScreen;
import app.player.SessionCallback;
import app.player.UiUpdate;

public final class ChannelPlayer implements Player.Listener {
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs this object, and every scheduled retry runs there.
     */
    public final Handler handler;
    /**
     * Compared by reference in playChannel, so an equal but different ChannelItem object still
     * rebuilds the player.
     */
    public ChannelItem currentChannel;
    /**
     * Set by playOrPrompt to the index that was current before a request, and clicked again by
     * reselectPendingChannel.
     */
    public int pendingIndex = 0;
    public ExoPlayerImpl exoPlayer;
    public final SettingsStore settings;
    public final PlayerScreen screen;
    /**
     * List position of the playing channel; selectNextChannel and selectPreviousChannel also move
     * it when stepping over locked rows.
     */
    public int currentIndex = 0;
    /**
     * Null until the first playChannel; resetPlayer does nothing while it is null.
     */
    public MediaItem mediaItem;
    /**
     * True until playChannel finishes and again after resetPlayer; while false, a repeat request
     * for the same channel object returns early.
     */
    public boolean isIdle = true;

    public ChannelPlayer(PlayerScreen screen) {
        this.handler = new Handler();
        this.screen = screen;
        this.settings = new SettingsStore(screen.context, 18);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    /**
     * Earlier posts are never removed here, so each call adds one more pending task to the
     * handler.
     */
    public final void scheduleRetry() {
        DeferredTask retry = new DeferredTask(this, 25);
        // The task runs 2000 ms after posting.
        handler.postDelayed(retry, 2000L);
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onEvents(Player.Events events) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Each error report posts exactly one retry.
        scheduleRetry();
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Buffering, ready and any other state take the default branch and post nothing; ended
        // posts one task.
        switch (state) {
            case 1: // ExoPlayer.STATE_IDLE, falls through to a second retry
                scheduleRetry();
            case 4: // ExoPlayer.STATE_ENDED
                scheduleRetry();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    public final void playChannel(ChannelItem channel, int position) {
        // Both conditions must hold to skip. For example, after resetPlayer sets isIdle back to
        // true, the same channel is played again in full.
        if (currentChannel == channel &&
                !isIdle && currentChannel == channel) {
            return; //already playing
        }

        // Resets the banner countdown to 5 before the UI update is queued on the UI thread.
        IdleCountdown countdown = this.screen.idleCountdown;
        countdown.bannerSeconds = 5;
        PlayerScreen playerUi = countdown.screen;
        ((Activity) playerUi.context).runOnUiThread(new UiUpdate(playerUi, 6));

        // Each lookup casts the screen's context to Activity, so that context must be an Activity
        // or these casts throw ClassCastException.
        TextView number = ((Activity) playerUi.context).findViewById(R.id.channel_current_number);
        number.setText(String.valueOf(channel.number));
        TextView title = ((Activity) playerUi.context).findViewById(R.id.channel_current_name);
        title.setText(channel.title);
        TextView subtitle = ((Activity) playerUi.context).findViewById(R.id.channel_current_program);
        subtitle.setText(channel.subtitle);
        ProgressBar progress = ((Activity) playerUi.context).findViewById(R.id.channel_current_completion);
        // The long progress is cast to int. The bar is shown only for a value above zero, so 0
        // hides it.
        progress.setProgress((int) channel.progress);
        if (channel.progress > 0L) {
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }
        ImageView favIcon = playerUi.favoriteIcon;
        if (channel.favorite) {
            favIcon.setImageDrawable(ContextCompat.getDrawable(playerUi.context, R.drawable.info_favolite_200));
        } else {
            favIcon.setImageDrawable(ContextCompat.getDrawable(playerUi.context, R.drawable.rating_not_favorite));
        }
        //channel logo
        String logoFileName = channel.logoFile;
        // logoFile must not be null. An empty name skips this block and leaves the previous
        // channel's logo on screen.
        if (!logoFileName.isEmpty()) {
            // Reads from the channelLogos folder under the app's files directory; decodeFile
            // returns null for a missing or unreadable file, which clears the image.
            Bitmap bmp = BitmapFactory.decodeFile(screen.context.getFilesDir() + "/channelLogos/" + logoFileName);
            ImageView logo = playerUi.infoPanel.findViewById(R.id.channel_current_icon);
            logo.setImageBitmap(bmp);
        }

        // The position is committed synchronously before the player is built, so resumeLastChannel
        // can find it later even if a later step throws.
        this.currentChannel = channel;
        this.currentIndex = position;
        SettingsStore store = this.settings;
        SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
        store.editor = editor;
        editor.putInt("LAST_CHANNEL_PLAYED", position);
        ((SharedPreferences.Editor) store.editor).commit();

        // Hides the player's on-screen controls for live channel playback.
        screen.playerView.setUseController(false);

        String credentials = ((SharedPreferences) this.settings.preferences).getString("USERNAME", "demo") + ":"
                + ((SharedPreferences) this.settings.preferences).getString("PASSWORD", "demo");
        // NO_WRAP keeps the encoded "user:password" on one line with no trailing newline, as a
        // single header value needs.
        String base64 = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        String authorization = "Basic " + base64;
        //this is for the source
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", authorization);

        this.mediaItem = null;
        if (this.settings.isUseSsl()) {
            String url = String.format(Locale.ENGLISH,
                    "https://%s:%s/api/client/dash/%d/%d.m3u8",
                    this.settings.getHost(),
                    ((SharedPreferences) this.settings.preferences).getString("PORT_SSL", "8443"),
                    channel.number,
                    channel.number
            );
            this.mediaItem = MediaItem.fromUri(url);
        } else {
            String url = String.format(Locale.ENGLISH,
                    "http://%s:%s/api/client/dash/%d/%d.m3u8",
                    this.settings.getHost(),
                    ((SharedPreferences) this.settings.preferences).getString("PORT", "8080"),
                    channel.number,
                    channel.number
            );
            this.mediaItem = MediaItem.fromUri(url);
        }

        // request headers carry the credentials
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        // The default request properties are replaced under their own lock. The snapshot is nulled
        // so the next read rebuilds it with the Authorization header, and every request from this
        // factory carries that header.
        HttpDataSource.RequestProperties requestProperties = dataSourceFactory.defaultRequestProperties;
        synchronized (requestProperties) {
            requestProperties.requestPropertiesSnapshot = null;
            requestProperties.requestProperties.clear();
            requestProperties.requestProperties.putAll(headers);
        }
        SetupHelper setupHelper = new SetupHelper();
        setupHelper.configure();
        setupHelper.apply();
        HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
        HlsMediaSource mediaSource = mediaSourceFactory.createMediaSource(this.mediaItem);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.screen.context);

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this.screen.context);
        // Lets the renderers try another decoder when the first one fails to initialise.
        renderersFactory.enableDecoderFallback = true;
        renderersFactory.codecAdapterFactory.asynchronousMode = 1;

        //Stop old player
        if (screen.playerView.getPlayer() != null) {
            ExoPlayerImpl oldPlayer = (ExoPlayerImpl) screen.playerView.getPlayer();
            oldPlayer.release();
        }

        //create new player
        DefaultLoadControl.assertGreaterOrEqual(2000, 0, "bufferForPlaybackMs", "0");
        DefaultLoadControl.assertGreaterOrEqual(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        DefaultLoadControl.assertGreaterOrEqual(15000, 2000, "minBufferMs", "bufferForPlaybackMs");
        DefaultLoadControl.assertGreaterOrEqual(15000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        DefaultLoadControl.assertGreaterOrEqual(50000, 15000, "maxBufferMs", "minBufferMs");

        DefaultLoadControl loadControl = new DefaultLoadControl(
                new DefaultAllocator(),
                15000,
                2000,
                5000
        );

        // Stays null when the screen has no context, and that null is then passed to DefaultBandwidthMeter below.
        Context appContext = null;
        Context screenContext = this.screen.context;
        if (screenContext != null) {
            appContext = screenContext.getApplicationContext();
        }

        // Eight network-type keys get starting values here, but the loop below overwrites every
        // one of them with Integer.MIN_VALUE widened to long.
        HashMap<Integer, Long> initialBitrateEstimates = new HashMap<>(8);
        initialBitrateEstimates.put(0, 1000000L);
        initialBitrateEstimates.put(2, -9223372036854775807L);
        initialBitrateEstimates.put(3, -9223372036854775807L);
        initialBitrateEstimates.put(4, -9223372036854775807L);
        initialBitrateEstimates.put(5, -9223372036854775807L);
        initialBitrateEstimates.put(10, -9223372036854775807L);
        initialBitrateEstimates.put(9, -9223372036854775807L);
        initialBitrateEstimates.put(7, -9223372036854775807L);
        // Writing to keys that already exist is not a structural change to a HashMap, so iterating
        // keySet while calling put does not throw.
        for (Integer key : initialBitrateEstimates.keySet()) {
            initialBitrateEstimates.put(key, -2147483648L);
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter(appContext, initialBitrateEstimates);

        ExoPlayer.Builder exoBuilder = new ExoPlayer.Builder(this.screen.context);

        // Each field is set only after a check on buildCalled, and buildCalled turns true just before
        // the player is built from this builder, so every assignment must come before it is set.
        Assertions.checkState(!exoBuilder.buildCalled);
        // Each supplier wraps an instance built above, so the player uses these exact objects
        // rather than defaults.
        exoBuilder.mediaSourceFactorySupplier = new InstanceSupplier(mediaSourceFactory, 4);
        Assertions.checkState(!exoBuilder.buildCalled);
        exoBuilder.trackSelectorSupplier = new InstanceSupplier(trackSelector, 3);
        Assertions.checkState(!exoBuilder.buildCalled);
        exoBuilder.renderersFactorySupplier = new InstanceSupplier(renderersFactory, 5);
        Assertions.checkState(!exoBuilder.buildCalled);
        exoBuilder.loadControlSupplier = new InstanceSupplier(loadControl, 1);
        Assertions.checkState(!exoBuilder.buildCalled);
        exoBuilder.bandwidthMeterSupplier = new InstanceSupplier(bandwidthMeter, 2);
        Assertions.checkState(!exoBuilder.buildCalled);
        exoBuilder.option = 0;
        Assertions.checkState(!exoBuilder.buildCalled);
        exoBuilder.buildCalled = true;
        // verifyApplicationThread checks that calls come from the thread the player belongs to,
        // and is repeated before each group of player calls below.
        this.exoPlayer = new ExoPlayerImpl(exoBuilder);
        this.exoPlayer.verifyApplicationThread();

        List<HlsMediaSource> mediaSources = Collections.singletonList(mediaSource);
        this.exoPlayer.verifyApplicationThread();
        // First source list: the single HLS source, starting at index 0 without resetting
        // position.
        this.exoPlayer.setMediaSources(mediaSources, 0, false);

        // Registered before the view takes the player, so error and state callbacks reach
        // onPlayerError and onPlaybackStateChanged.
        this.exoPlayer.listeners.add(this);
        this.screen.playerView.setPlayer(this.exoPlayer);

        // Zero is repeat-off, so the stream is not replayed when it ends.
        this.exoPlayer.setRepeatMode(0);
        ExoPlayerImpl player = this.exoPlayer;
        ImmutableList mediaItems = ImmutableList.of(this.mediaItem);
        player.verifyApplicationThread();
        // Builds new sources through the player's own media source factory, which is the HLS
        // factory supplied to the builder. It then replaces the list set above, this time with
        // reset set to true.
        ArrayList sources = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            MediaItem item = (MediaItem) mediaItems.get(i);
            sources.add(player.mediaSourceFactory.createMediaSource(item));
        }
        player.verifyApplicationThread();
        player.setMediaSources(sources, -1, true);

        this.exoPlayer.verifyApplicationThread();
        // Play-when-ready is set both before and after prepare, so loading starts straight into
        // playback.
        this.exoPlayer.updatePlayWhenReady(1, true);
        this.exoPlayer.prepare();
        this.exoPlayer.verifyApplicationThread();
        this.exoPlayer.updatePlayWhenReady(1, true);

        // Reached only if nothing above threw, so a failed build leaves isIdle true.
        this.isIdle = false;
    }

    /**
     * Replays the current channel through playOrPrompt, so a locked one asks for its code again.
     * Otherwise, when channels exist, the saved position is played by clicking its row; playback
     * comes from the list's click handling, not a direct call.
     */
    public final void resumeLastChannel() {
        ChannelItem resume = this.currentChannel;
        if (resume != null) {
            this.playOrPrompt(resume, this.currentIndex);
            return;
        }

        PlayerScreen curScreen = this.screen;
        if (curScreen.channels.size() > 0) {
            curScreen.showPlayer();
            // Defaults to 0 when no position has been saved yet.
            int lastChannelPlayed = ((SharedPreferences) this.settings.preferences).getInt("LAST_CHANNEL_PLAYED", 0);
            int clickPosition = 0;
            curScreen.refreshChannelList();
            // An out-of-range saved position clicks nothing at all, even when PLAY_LAST_CHANNEL is
            // off. For example, saved 7 with 5 channels does nothing, while saved 3 clicks row 3.
            if (lastChannelPlayed >= 0 && lastChannelPlayed < curScreen.channels.size()) {
                View channelToPlay;
                // With this flag off, row 0 is clicked and clickPosition keeps its value of 0.
                if (((SharedPreferences) this.settings.preferences).getBoolean("PLAY_LAST_CHANNEL", true)) {
                    channelToPlay = curScreen.channelList.getAdapter().getView(lastChannelPlayed, null, null);
                    clickPosition = lastChannelPlayed;
                } else {
                    channelToPlay = curScreen.channelList.getAdapter().getView(0, null, null);
                }
                if (channelToPlay != null) {
                    ListView channelList = curScreen.channelList;
                    long itemId = channelList.getAdapter().getItemId(clickPosition);
                    // The click uses the row's position and id, so the list's item-click handling
                    // starts playback.
                    channelList.performItemClick(channelToPlay, clickPosition, itemId);
                }
            }
        }
    }

    public final void resetPlayer() {
        // All three must be set. Before any channel has played, mediaItem is null and nothing
        // happens.
        if (this.exoPlayer != null && this.screen.playerView != null && this.mediaItem != null) {
            this.exoPlayer.verifyApplicationThread();
            this.exoPlayer.stopInternal(null);
            Object emptyCueGroup = CueGroup.EMPTY_TIME_ZERO;
            long positionUs = this.exoPlayer.playbackInfo.positionUs;
            this.exoPlayer.currentCueGroup = new CueGroup(ImmutableList.of());
            this.exoPlayer.release();
            // Marks the player idle so the next playChannel for the same channel is not skipped.
            this.isIdle = true;
        }
    }

    public final void reselectPendingChannel() {
        int index = this.pendingIndex;
        // Only an index from 0 up to the adapter's count minus one is clicked; anything else
        // leaves the list untouched.
        if (index >= 0) {
            PlayerScreen curScreen = this.screen;
            if (index < curScreen.channelList.getAdapter().getCount()) {
                curScreen.channelList.setSelection(this.pendingIndex);
                ListView list = curScreen.channelList;
                list.performItemClick(list.getAdapter().getView(this.pendingIndex, null, null), this.pendingIndex,
                        curScreen.channelList.getAdapter().getItemId(this.pendingIndex));
                curScreen.channelList.setSelected(true);
                // the click may have changed the pending index, so read it again
                int selected = this.pendingIndex;
                // The index is stored even when it is -1; only a valid index gets its row marked
                // selected.
                curScreen.selectedPosition = selected;
                if (selected != -1 && selected < curScreen.channelList.getAdapter().getCount()) {
                    curScreen.channelList.getAdapter().getView(this.pendingIndex, null, null).setSelected(true);
                }
            }
        }
    }

    /**
     * Rows in the list adapter and entries in screen.channels must match index for index, since
     * the count comes from one and the item from the other. Locked channels are stepped over by
     * moving currentIndex and calling again. Example: with 5 rows, currentIndex 4 and row 0
     * locked, 4 wraps to 0 and then row 1 is clicked.
     */
    public final void selectNextChannel() {
        if (this.screen.channelAdapter.items.size() == 0) {
            //We don't have any channels
            return;
        }
        // For an unlocked row, currentIndex is not moved here; it changes only if the click
        // reaches playChannel.
        int selectNext = currentIndex + 1;
        if (selectNext >= this.screen.channelList.getAdapter().getCount()) {
            selectNext = 0;
        }
        ChannelItem selected = (ChannelItem) screen.channels.get(selectNext);
        // A locked row moves currentIndex onto itself, so the repeated call starts one row further
        // on.
        if (selected.parental) {
            currentIndex = selectNext;
            selectNextChannel();
            return;
        }
        this.screen.channelList.setSelection(selectNext);
        this.screen.channelList.getAdapter().getView(selectNext, null, null).setActivated(true);
        this.screen.channelList.getAdapter().getView(selectNext, null, null).setSelected(true);
        this.screen.channelList.getAdapter().getView(selectNext, null, null).setPressed(true);
        ListView list = this.screen.channelList;
        View toPlay = list.getAdapter().getView(selectNext, null, null);
        list.performItemClick(
                toPlay,
                selectNext,
                this.screen.channelList.getAdapter().getItemId(selectNext));
    }

    /**
     * Same index rules as selectNextChannel, in reverse; an index at or past the count goes to row
     * 0. Example: with 5 rows and currentIndex 0 the target is row 4; if row 4 is locked,
     * currentIndex becomes 4 and the repeat call lands on row 3.
     */
    public final void selectPreviousChannel() {
        if (this.screen.channelAdapter.items.size() == 0) {
            //We don't have any channels
            return;
        }
        int selectPrevious = currentIndex - 1;
        if (currentIndex == 0)
        {
            selectPrevious = this.screen.channelList.getAdapter().getCount() - 1;
        }
        if (currentIndex >= this.screen.channelList.getAdapter().getCount()) {
            selectPrevious = 0;
        }
        // This is reached only when currentIndex is negative. For example, with currentIndex -1
        // the target is -2, so both it and currentIndex become the last entry of screen.channels.
        if (selectPrevious < 0)
        {
            selectPrevious = this.screen.channels.size() - 1;
            this.currentIndex = selectPrevious;
        }

        ChannelItem selected = (ChannelItem) screen.channels.get(selectPrevious);
        if (selected.parental) {
            currentIndex = selectPrevious;
            selectPreviousChannel();
            return;
        }
        this.screen.channelList.setSelection(selectPrevious);
        this.screen.channelList.getAdapter().getView(selectPrevious, null, null).setActivated(true);
        this.screen.channelList.getAdapter().getView(selectPrevious, null, null).setSelected(true);
        this.screen.channelList.getAdapter().getView(selectPrevious, null, null).setPressed(true);
        ListView list = this.screen.channelList;
        View toPlay = list.getAdapter().getView(selectPrevious, null, null);
        list.performItemClick(
                toPlay,
                selectPrevious,
                this.screen.channelList.getAdapter().getItemId(selectPrevious));
    }

    /**
     * A null channel is ignored. pendingIndex keeps the index that was playing before this
     * request, even when a locked channel is never unlocked.
     */
    public final void playOrPrompt(ChannelItem channel, int position) {
        if (channel == null) {
            return;
        }
        // Saved before the lock check, so a locked request that is cancelled can return to the
        // channel that was playing.
        this.pendingIndex = this.currentIndex;
        if (channel.parental) {
            // locked channels ask for a code on the number pad first
            PlayerScreen curScreen = this.screen;
            // Raised before the number pad opens so the screen knows focus should return after the
            // pad closes.
            curScreen.focusPending = true;

            // Adds the number pad into its container and commits through the same path commit()
            // uses, so the fragment is added asynchronously.
            FragmentTransaction transaction = new FragmentTransaction(curScreen.fragmentManager);
            transaction.reorderingAllowed = true;
            transaction.doAddOp(R.id.number_pad, transaction.instantiate(NumberPadFragment.class), null, 1);
            transaction.commitInternal(false);

            // The context must be a LifecycleOwner, or this cast throws ClassCastException.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) curScreen.context;
            // The listener receives the channel and position so that a posted code can start this
            // exact channel. Registering again under the same key replaces the earlier listener,
            // and it is removed when the lifecycle owner is destroyed.
            curScreen.fragmentManager.setFragmentResultListener("codePosted", lifecycleOwner, new ParentalCodeListener(curScreen, channel, position));

            curScreen.fragmentManager.setFragmentResultListener("closeRequest", lifecycleOwner, new SessionCallback(curScreen, 0));
            return;
        }
        // Unlocked channels play at once, though playChannel still returns early if this channel
        // object is already playing.
        playChannel(channel, position);
    }
}
