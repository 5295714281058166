/*
 * Interprets gestures that TouchGestureHandler's GestureDetector finds on the player screen, and
 * resets the host's list countdown on every callback. Taps toggle the channel list, and flings
 * along the dominant axis switch channels or restore the pending selection.
 */
package app.list.input;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.player.PlayerScreen;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchGestureHandler owner;

    public GestureListener(TouchGestureHandler touchGestureHandler) {
        this.owner = touchGestureHandler;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        this.owner.host.resetListCountdown();
        // A tap hides the channel list when visible and shows it otherwise.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            PlayerScreen playerScreen = this.owner.host;
            if (playerScreen.listContainer.getVisibility() == View.VISIBLE) {
                playerScreen.listContainer.setVisibility(View.GONE);
                return true;
            }
            playerScreen.showChannelList();
            return true;
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        this.owner.host.resetListCountdown();
        // Returning true marks the down event as handled, so the touch listener keeps receiving
        // the rest of the gesture that taps and flings need.
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.owner.host.resetListCountdown();
        try {
            float y = e2.getY() - e1.getY();
            float x = e2.getX() - e1.getX();
            // Ties count as vertical, and on the chosen axis both the distance and the velocity
            // must exceed 300. Example: a downward drag of 400 px at 500 px/s gives y = 400, so
            // the previous channel is selected; the same drag upward selects the next one.
            if (Math.abs(x) <= Math.abs(y)) {
                if (Math.abs(y) > 300.0f && Math.abs(velocityY) > 300.0f) {
                    if (y > 0.0f) {
                        this.owner.host.resetListCountdown();
                        this.owner.host.channelPlayer.selectPreviousChannel();
                    } else {
                        this.owner.host.resetListCountdown();
                        this.owner.host.channelPlayer.selectNextChannel();
                    }
                    return true;
                }
            } else if (Math.abs(x) > 300.0f && Math.abs(velocityX) > 300.0f) {
                // A right swipe only resets the list countdown; a left swipe restores the pending
                // selection.
                if (x > 0.0f) {
                    this.owner.host.resetListCountdown();
                } else {
                    this.owner.host.resetListCountdown();
                    this.owner.host.channelPlayer.reselectPendingChannel();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
