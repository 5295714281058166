// Stand-in for Media3 PlayerView: a plain FrameLayout that holds the player (nothing is rendered).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    /** No playback controls are drawn here, so there is nothing to show or hide. */
    public void setUseController(boolean useController) {
    }
}
