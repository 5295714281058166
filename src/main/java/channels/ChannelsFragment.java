package channels;

import loading.LoadingFragment;

/**
 * The channel-loading screen under the name the activity's event handlers open.
 */
public class ChannelsFragment extends LoadingFragment {
}
