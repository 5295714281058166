// Stand-in for Media3 ExoPlayerImpl without a renderer: prepare requests the playlist with its headers, then reports READY (3) or the error (onPlayerError).
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ExoPlayerImpl implements ExoPlayer {
    public final ListenerSet<Player.Listener> listeners = new ListenerSet<>();
    /** from the builder's media source factory supplier */
    public final HlsMediaSource.Factory mediaSourceFactory;
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public CueGroup currentCueGroup = CueGroup.EMPTY_TIME_ZERO;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<HlsMediaSource> sources = new ArrayList<>();
    /** 1 idle, 2 buffering, 3 ready, 4 ended */
    private int state = 1;
    private boolean playWhenReady;
    private int repeatMode;
    private volatile boolean released;
    /** bumped by stop/release so a load that is still running reports nothing */
    private volatile int generation;

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        this.mediaSourceFactory = (HlsMediaSource.Factory) builder.mediaSourceFactorySupplier.get();
    }

    /** No check here. */
    public void verifyApplicationThread() {
    }

    /** Replaces the playlist. */
    public void setMediaSources(List sources, int startIndex, boolean resetPosition) {
        // startIndex and resetPosition are ignored here, whereas Media3 uses them to choose the
        // start item and position.
        this.sources.clear();
        this.sources.addAll(sources);
    }

    public void setRepeatMode(int repeatMode) {
        // Listeners are not told here, unlike Media3, which calls onRepeatModeChanged.
        this.repeatMode = repeatMode;
    }

    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** Only from IDLE; loads the first source's playlist on a background thread. */
    public void prepare() {
        // With no sources this stays IDLE, unlike Media3, which moves to ENDED.
        if (released || state != 1 || sources.isEmpty()) {
            return;
        }
        state = 2;
        // Only the first source is fetched, and only its playlist; Media3 plays the whole list
        // through renderers.
        HlsMediaSource source = sources.get(0);
        int load = generation;
        Thread loader = new Thread(() -> {
            Exception failure = request(source);
            handler.post(() -> finish(load, failure));
        }, "player-load");
        loader.setDaemon(true);
        loader.start();
    }

    private static Exception request(HlsMediaSource source) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(source.item.uri.toString()).openConnection();
            connection.setConnectTimeout(source.dataSourceFactory.connectTimeoutMs);
            connection.setReadTimeout(source.dataSourceFactory.readTimeoutMs);
            for (Map.Entry<String, String> header : source.dataSourceFactory.defaultRequestProperties.getSnapshot().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try {
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    return new IOException("Response code: " + code);
                }
                try (InputStream in = connection.getInputStream()) {
                    in.readAllBytes();
                }
            } finally {
                connection.disconnect();
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return e;
        }
    }

    private void finish(int load, Exception failure) {
        if (released || load != generation) {
            return;
        }
        if (failure == null) {
            state = 3;
            for (Player.Listener listener : listeners.listeners) {
                listener.onPlaybackStateChanged(3);
            }
        } else {
            state = 1;
            PlaybackException error = new PlaybackException("Source error", failure);
            for (Player.Listener listener : listeners.listeners) {
                listener.onPlayerError(error);
            }
        }
    }

    /** Back to IDLE, reported to the listeners if the state changed. */
    public void stopInternal(Object error) {
        generation++;
        if (released || state == 1) {
            return;
        }
        state = 1;
        for (Player.Listener listener : listeners.listeners) {
            listener.onPlaybackStateChanged(1);
        }
    }

    /** Stops loading; the listeners hear nothing more. */
    public void release() {
        generation++;
        released = true;
        state = 1;
    }
}
