package hooks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The player's pull-to-refresh hook: the channel list's swipe layout calls onRefresh.
 */
public interface PlayerHook extends SwipeRefreshLayout.OnRefreshListener {
}
