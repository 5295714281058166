// Stand-in for AppCompat ForwardingListener's DisallowIntercept (0) and TriggerLongPress (1) runnables.
package widget;

import menu.ForwardingTouchListener;

public final class ForwardingRunnable implements Runnable {
    public final ForwardingTouchListener listener;
    public final int kind;

    public ForwardingRunnable(ForwardingTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (listener.view.getParent() != null) {
                listener.view.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            listener.cancelPendingRunnables();
            // Unlike AppCompat's long-press runnable, this stub sends the view no ACTION_CANCEL
            // event before setting forwarding.
            if (listener.view.isEnabled() && !listener.view.isLongClickable() && listener.forwardToPopup()) {
                listener.forwarding = true;
            }
        }
    }
}
