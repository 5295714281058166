package events;

import app.channels.ChannelLoadListener;

/**
 * The channel-load listener as the player screen names it: the status line arrives as a message.
 */
public interface ChannelsListener extends ChannelLoadListener {
    void onMessage(String message);

    @Override
    default void onStatus(String status) {
        onMessage(status);
    }
}
