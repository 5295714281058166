// Stand-in for Media3 PlayerView: a plain FrameLayout that holds the player (nothing is rendered).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import q0.B_2;

public class PlayerView extends FrameLayout {
    private B_2 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(B_2 player) {
        this.player = player;
    }

    public B_2 getPlayer() {
        return player;
    }

    /** No playback controls are drawn here, so there is nothing to show or hide. */
    public void setUseController(boolean useController) {
    }
}
