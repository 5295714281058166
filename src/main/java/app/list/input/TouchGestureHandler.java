package app.list.input;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.player.PlayerScreen;

/**
 * Touch listener for the player screen: feeds events to a GestureDetector
 * driven by GestureListener (taps toggle the channel panel, flings switch channels).
 */
public final class TouchGestureHandler extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public final PlayerScreen host;
    public final GestureDetector detector;

    public TouchGestureHandler(PlayerScreen playerScreen) {
        host = playerScreen;
        // The detector calls GestureListener, not the callbacks this class inherits.
        detector = new GestureDetector(playerScreen.context, new GestureListener(this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        host.resetListCountdown();
        // Returns the detector's result. For ACTION_DOWN that is onDown's true, which keeps the
        // rest of the gesture coming to this view.
        return detector.onTouchEvent(motionEvent);
    }

}
