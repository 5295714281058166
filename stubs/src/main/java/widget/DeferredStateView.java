// Stand-in for a widget that refreshes its drawable state later.
package widget;

import android.content.Context;
import android.view.View;

public class DeferredStateView extends View {
    public Runnable pendingRunnable;

    public DeferredStateView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
