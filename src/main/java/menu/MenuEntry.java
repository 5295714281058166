package menu;

import android.content.Context;

import app.player.PlayerScreen;

/**
 * One row of the player's side menu. Actions: 1 exit, 2 settings, 3 all channels, 4 favourites.
 */
public final class MenuEntry {
    public final String title;
    public final int iconRes;
    public final PlayerScreen screen;
    public final int action;
    public final Context context;

    public MenuEntry(String title, int iconRes, PlayerScreen screen, int action, Context context) {
        this.title = title;
        this.iconRes = iconRes;
        this.screen = screen;
        this.action = action;
        this.context = context;
    }
}
