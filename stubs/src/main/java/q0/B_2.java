// Stand-in for Media3 ExoPlayerImpl without a renderer: prepare (F) requests the playlist with its headers, then reports READY (3) or the error (onPlayerError).
package q0;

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

public final class B_2 {
    /** listeners */
    public final ListenerSet<Player.Listener> m = new ListenerSet<>();
    /** media source factory from the builder's supplier d */
    public final HlsMediaSource.Factory r;
    public final i0_2 g0 = new i0_2();
    /** current cues */
    public CueGroup a0 = CueGroup.EMPTY_TIME_ZERO;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<HlsMediaSource> sources = new ArrayList<>();
    /** 1 idle, 2 buffering, 3 ready, 4 ended */
    private int state = 1;
    private boolean playWhenReady;
    private int repeatMode;
    private volatile boolean released;
    /** bumped by stop/release so a load that is still running reports nothing */
    private volatile int generation;

    public B_2(o_2 builder) {
        this.r = (HlsMediaSource.Factory) builder.d.get();
    }

    /** verifyApplicationThread: no check here. */
    public void U() {
    }

    /** setMediaSources: replaces the playlist. */
    public void K(List sources, int startIndex, boolean resetPosition) {
        this.sources.clear();
        this.sources.addAll(sources);
    }

    /** setRepeatMode */
    public void M(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** updatePlayWhenReady(reason, playWhenReady) */
    public void R(int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** prepare: only from IDLE; loads the first source's playlist on a background thread. */
    public void F() {
        if (released || state != 1 || sources.isEmpty()) {
            return;
        }
        state = 2;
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
            for (Player.Listener listener : m.listeners) {
                listener.onPlaybackStateChanged(3);
            }
        } else {
            state = 1;
            PlaybackException error = new PlaybackException("Source error", failure);
            for (Player.Listener listener : m.listeners) {
                listener.onPlayerError(error);
            }
        }
    }

    /** stopInternal(error): back to IDLE, reported to the listeners if the state changed. */
    public void P(Object error) {
        generation++;
        if (released || state == 1) {
            return;
        }
        state = 1;
        for (Player.Listener listener : m.listeners) {
            listener.onPlaybackStateChanged(1);
        }
    }

    /** release: stops loading; the listeners hear nothing more. */
    public void G() {
        generation++;
        released = true;
        state = 1;
    }

    public void release() {
        G();
    }
}
