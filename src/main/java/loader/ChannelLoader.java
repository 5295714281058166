package loader;

import android.content.Context;
import android.graphics.Bitmap;

import api.ApiClient;

import app.channels.ChannelItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.DefaultCallback;

/**
 * Saves each channel's logo to filesDir/channelLogos/&lt;logoFile&gt;, where the channel list and
 * the banner read it. Its creator drops the instance, so the constructor starts the work: the
 * client downloads each logo, and the files are written on this loader's own thread. Channels
 * without a logo file are skipped. The callback is told after the last file.
 */
public final class ChannelLoader {
    public final File logoDir;
    public final List channels;
    public final DefaultCallback callback;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public int pending;

    public ChannelLoader(Context context, List channels, DefaultCallback callback, ApiClient client) {
        this.logoDir = new File(context.getFilesDir(), "channelLogos");
        this.channels = channels;
        this.callback = callback;
        for (Object channel : channels) {
            String logoFile = ((ChannelItem) channel).logoFile;
            if (logoFile.isEmpty()) {
                continue;
            }
            pending++;
            client.loadImage("/api/client/getChannelImage/" + logoFile,
                    bitmap -> executor.execute(() -> save(logoFile, bitmap)));
        }
    }

    private void save(String logoFile, Bitmap bitmap) {
        logoDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(logoDir, logoFile))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (--pending == 0) {
            executor.shutdown();
            callback.onLogosSaved(channels);
        }
    }
}
