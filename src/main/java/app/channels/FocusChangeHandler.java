/*
 * Reacts to focus changes in one of two ways, chosen by kind. Kind 0 animates a ChannelViewHolder
 * row, growing it when it gains focus and shrinking it when it loses focus. Any other kind treats
 * the target as a PlayerScreen and the view as its ListView: it logs the screen's selectedPosition
 * and the list's selected row, queues a kind-26 DeferredTask on channelList when focus is gained,
 * and always resets the list countdown.
 */
package app.channels;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ListView;

import app.deferred.DeferredTask;
import app.player.PlayerScreen;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * The target's type must match kind: a ChannelViewHolder for 0, a PlayerScreen otherwise; a
     * mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public FocusChangeHandler(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch(this.kind){
            case 0:
                ChannelViewHolder holder = (ChannelViewHolder) this.target;

                if (hasFocus) {

                    holder.getClass();
                    // The pivot is half the view's own width and height, so it grows about its
                    // centre; for example, a 100 px wide row is drawn 170 px wide.
                    Animation scaleAnim = new ScaleAnimation(1.0f, 1.7f, 1.0f, 1.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    // Fill-after keeps the end scale once the 200 ms run finishes, so the row
                    // stays enlarged until the loss-of-focus animation runs from 1.7 back to 1.0.
                    scaleAnim.setFillAfter(true);
                    scaleAnim.setDuration(200);
                    view.startAnimation(scaleAnim);
                } else {
                    holder.getClass();
                    Animation scaleAnim = new ScaleAnimation(1.7f, 1.0f, 1.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnim.setFillAfter(true);
                    scaleAnim.setDuration(200);
                    view.startAnimation(scaleAnim);
                }

                break;
            default:
                PlayerScreen screen = (PlayerScreen) this.target;
                // Both positions are only logged; neither value is used for anything else.
                int lastChannel = screen.selectedPosition;
                // The view is cast to ListView, so this branch only works when it is attached to a
                // list.
                int selectedChannel = ((ListView) view).getSelectedItemPosition();
                Log.v("FOCUS LIST lastChannel", String.valueOf(lastChannel));
                Log.v("FOCUS LIST selectedCha", String.valueOf(selectedChannel));


                // Only gaining focus queues the deferred task, 50 ms later. The list countdown is
                // reset on both gain and loss.
                if(hasFocus)  screen.channelList.postDelayed(new DeferredTask(this, 26), 50);
                screen.resetListCountdown();
                break;
        }

    }
}
