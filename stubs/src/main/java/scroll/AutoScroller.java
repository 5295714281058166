// Stand-in for AndroidX ListViewAutoScrollHelper's state.
package scroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollRamp ramp = new ScrollRamp();
    public View targetView;
    public ListView listView;

    public boolean shouldAnimate() {
        return listView != null && listView.canScrollList((int) Math.signum(ramp.velocity));
    }
}
