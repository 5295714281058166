package menu;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopup;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.DropDownListView;

import widget.ForwardingRunnable;

/**
 * Forwards a drag from a source view to its popup once the pointer leaves the view by more than
 * the touch slop. sourceType 0 is an ActionMenuItemView; any other value is an OverflowMenuButton.
 */
public final class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public int activePointerId;
    public int sourceType;
    public final int[] screenLocation = new int[2];
    public View sourceView;
    public final int longPressTimeout;
    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    public boolean forwarding;
    public ForwardingRunnable pendingLongPressRunnable;
    public ForwardingRunnable pendingTapRunnable;

    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();

        final int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // The long-press delay is the midpoint of the tap and system long-press timeouts. For
        // example, 100 and 400 ms give 250 ms.
        this.longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public ForwardingTouchListener(ActionMenuItemView sourceView) {
        this((View) sourceView);
        this.sourceType = 0;
        this.sourceView = sourceView;
    }

    public ForwardingTouchListener(ActionMenuPresenter.OverflowMenuButton sourceView, ActionMenuPresenter.OverflowMenuButton view) {
        this((View) view);
        this.sourceType = 1;
        this.sourceView = sourceView;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // On detach, forwarding and the tracked pointer are reset and the pending tap runnable is
        // dropped.
        this.forwarding = false;
        this.activePointerId = -1;
        final ForwardingRunnable pendingTapRunnable = this.pendingTapRunnable;
        if (pendingTapRunnable != null) {
            this.view.removeCallbacks(pendingTapRunnable);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    /**
     * Type 0 forwards only when the item invoker accepts the item and the popup then reports
     * showing. Type 1 always returns true after calling presenter.showOverflowMenu().
     */
    public final boolean forwardToPopup() {
        switch (this.sourceType) {
            case 0: {
                final ActionMenuItemView sourceView = (ActionMenuItemView) this.sourceView;
                MenuBuilder.ItemInvoker itemInvoker = sourceView.itemInvoker;
                if (itemInvoker != null && itemInvoker.invokeItem(sourceView.itemData)) {
                    ShowableListMenu popup = this.getPopup();
                    return (popup != null) && popup.isShowing();
                }
                return false;
            }
            default: {
                ActionMenuPresenter.OverflowMenuButton sourceView = (ActionMenuPresenter.OverflowMenuButton) this.sourceView;
                sourceView.presenter.showOverflowMenu();
                return true;
            }
        }
    }

    /**
     * Returns null when there is no popup callback or no popup helper.
     */
    public final MenuPopup getPopup() {
        switch (this.sourceType) {
            case 0: {
                ActionMenuItemView.PopupCallback popupCallback = ((ActionMenuItemView) this.sourceView).popupCallback;
                if (popupCallback == null) {
                    return null;
                }
                MenuPopupHelper popupHelper = ((ActionMenuPresenter.ActionMenuPopupCallback) popupCallback).presenter.actionButtonPopup;
                return (popupHelper == null) ? null : popupHelper.getPopup();
            }
            default: {
                MenuPopupHelper popupHelper = ((ActionMenuPresenter.OverflowMenuButton) this.sourceView).presenter.overflowPopup;
                return (popupHelper == null) ? null : popupHelper.getPopup();
            }
        }
    }

    public final void cancelPendingRunnables() {
        final ForwardingRunnable pendingLongPressRunnable = this.pendingLongPressRunnable;
        final View view = this.view;
        if (pendingLongPressRunnable != null) {
            view.removeCallbacks(pendingLongPressRunnable);
        }
        final ForwardingRunnable pendingTapRunnable = this.pendingTapRunnable;
        if (pendingTapRunnable != null) {
            view.removeCallbacks(pendingTapRunnable);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        final View view = this.view;
        boolean handled = false;
        if (wasForwarding) {
            // Pass the event on to the shown drop-down list, in its own coordinates
            final ShowableListMenu popup = this.getPopup();
            if (popup != null && popup.isShowing()) {
                final DropDownListView dropDownList = (DropDownListView) popup.getListView();
                if ((dropDownList != null) && dropDownList.isShown()) {
                    // The event is copied without history, moved from view to screen coordinates,
                    // then into the list's coordinates. The copy is recycled after dispatch.
                    final MotionEvent dst = MotionEvent.obtainNoHistory(event);
                    final int[] location = this.screenLocation;
                    view.getLocationOnScreen(location);
                    dst.offsetLocation(location[0], location[1]);
                    dropDownList.getLocationOnScreen(location);
                    dst.offsetLocation(-location[0], -location[1]);
                    boolean dispatched = dropDownList.onForwardedEvent(dst, this.activePointerId);
                    dst.recycle();
                    final int action = event.getActionMasked();
                    // UP or CANCEL ends forwarding even when the list accepted the event.
                    final boolean keepForwarding = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
                    handled = dispatched && keepForwarding;
                }
            }
            if (!handled) {
                // For type 1, a non-null postedOpenRunnable keeps forwarding on; otherwise
                // presenter.hideOverflowMenu() is called and forwarding stops. Type 0 dismisses a
                // showing popup and always stops.
                boolean stopped;
                switch (this.sourceType) {
                    case 1: {
                        final ActionMenuPresenter presenter = ((ActionMenuPresenter.OverflowMenuButton) this.sourceView).presenter;
                        if (presenter.postedOpenRunnable != null) {
                            stopped = false;
                        } else {
                            presenter.hideOverflowMenu();
                            stopped = true;
                        }
                        break;
                    }
                    default: {
                        final ShowableListMenu shownPopup = this.getPopup();
                        if (shownPopup != null && shownPopup.isShowing()) {
                            shownPopup.dismiss();
                        }
                        stopped = true;
                        break;
                    }
                }
                handled = !stopped;
            }
        } else {
            if (view.isEnabled()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_CANCEL:
                        this.cancelPendingRunnables();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // The pointer id is stored so that MOVE follows the same finger. Both
                        // runnables are created once and reused across gestures.
                        this.activePointerId = event.getPointerId(0);
                        if (this.pendingTapRunnable == null) {
                            this.pendingTapRunnable = new ForwardingRunnable(this, 0);
                        }
                        view.postDelayed(this.pendingTapRunnable, this.tapTimeout);
                        if (this.pendingLongPressRunnable == null) {
                            this.pendingLongPressRunnable = new ForwardingRunnable(this, 1);
                        }
                        view.postDelayed(this.pendingLongPressRunnable, this.longPressTimeout);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        final int pointerIndex = event.findPointerIndex(this.activePointerId);
                        // A negative index means the tracked pointer is not in this event, so the
                        // move is ignored.
                        if (pointerIndex >= 0) {
                            final float x = event.getX(pointerIndex);
                            final float y = event.getY(pointerIndex);
                            final float touchSlop = this.touchSlop;
                            // The pointer left the view (plus slop): start forwarding to the popup
                            if (!(x >= -touchSlop) || !(y >= -touchSlop) || !(x < (view.getRight() - view.getLeft()) + touchSlop) || !(y < (view.getBottom() - view.getTop()) + touchSlop)) {
                                // Bounds are the view's own width and height, widened by the slop
                                // on every side. Pending tap and long-press actions are cancelled
                                // before forwarding starts.
                                this.cancelPendingRunnables();
                                // Stops the parent from intercepting the drag while it is being
                                // forwarded.
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                handled = this.forwardToPopup();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        this.cancelPendingRunnables();
                        break;
                }
            }
            if (handled) {
                // Once forwarding starts, a synthetic CANCEL makes the view drop its own pressed
                // and click handling for this gesture.
                long now = SystemClock.uptimeMillis();
                final MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        this.forwarding = handled;
        // Returns true on the event that ends forwarding too, so the final UP or CANCEL is
        // consumed.
        return handled || wasForwarding;
    }

}
