package loader;

import app.channels.ChannelLoadListener;

/**
 * The channel-load listener under the name the loading screen's delegate implements.
 */
public interface LoadListener extends ChannelLoadListener {
}
