package app.channels;

import java.util.ArrayList;

/**
 * Follows a channel-list load: the progress (0 to 1) and a status line per parsed channel, then
 * the whole list, or the error message when the request fails.
 */
public interface ChannelLoadListener {
    void onProgress(float progress);

    void onError(String error);

    void onStatus(String status);

    void onChannelsLoaded(ArrayList channels);
}
