// Stand-in for AndroidX AutoScrollHelper with the list of ListViewAutoScrollHelper: its state.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class AutoScrollHelper {
    // Stand-in for AutoScrollHelper.ClampedScroller: the ramp-up/ramp-down value.
    public static class ClampedScroller {
        public long startTime;
        public long stopTime = -1;
        public long deltaTime;
        public float stopValue;
        public int rampUpDuration = 500;
        public int rampDownDuration = 500;
        public float targetVelocityY;

        public float getValueAt(long now) {
            if (now < startTime) {
                return 0f;
            }
            if (stopTime < 0 || now < stopTime) {
                return 0.5f * Math.min(1f, Math.max(0f, (now - startTime) / (float) rampUpDuration));
            }
            // Uses the full ramp-down duration, where AndroidX uses an effective one clamped at
            // stop.
            float down = Math.min(1f, Math.max(0f, (now - stopTime) / (float) rampDownDuration));
            return (1f - stopValue) + stopValue * down;
        }
    }

    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ClampedScroller scroller = new ClampedScroller();
    public View target;
    public ListView listView;

    public boolean shouldAnimate() {
        // Checks only vertical scrolling and skips AndroidX's zero-direction test.
        return listView != null && listView.canScrollList((int) Math.signum(scroller.targetVelocityY));
    }
}
