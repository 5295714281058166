package listeners;

import java.util.List;

/**
 * Told by loader.ChannelLoader, on its background thread, once every channel logo is saved. It
 * does nothing.
 */
public class DefaultCallback {
    public void onLogosSaved(List channels) {
    }
}
