/*
 * Runs one of many small deferred actions, picked by the integer kind fixed at construction,
 * against a single target object whose fields hold all the state the action reads and writes.
 * run() casts target to the type its kind expects, so a target of the wrong type fails with
 * ClassCastException. Some kinds schedule themselves again: kind 2 re-posts on the next animation
 * frame until scrolling ends, and kind 0 works with SheetSettleHelper, clearing its posted flag
 * and calling postUpdate again while a sheet is still settling. Other kinds hand work to the UI
 * thread, an executor or an ApiClient request.
 */
package app.deferred;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.AutoScrollHelper;
import androidx.customview.widget.ViewDragHelper;
import androidx.leanback.widget.BaseGridView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;
import androidx.lifecycle.LiveData;
import androidx.work.ListenableWorker;
import androidx.work.Worker;

import api.ApiClient;
import app.channels.ChannelItem;
import app.channels.ChannelListAdapter;
import app.channels.FocusChangeHandler;
import app.channels.ProgramEntry;
import app.dispatch.DispatchTask;
import app.player.ChannelCallback;
import app.player.IdleCountdown;
import app.player.PlayerScreen;
import app.player.SessionCallback;
import app.player.UiUpdate;
import app.player2.ChannelPlayer;
import app.tasks.ScheduledAction;
import app.work.ids.ApiRequest;
import app.work.ids.BackgroundLoader;
import app.work.ids.SettingsStore;
import app.work.ids.ValueHolder;

import com.dorvera.dev.czarplayer.R;
import com.google.android.gms.common.api.Api;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import connection.ClientConnection;
import connection.ConnectionManager;
import connection.SignOutCallback;
import ui.grid.HeaderRange;
import widget.DeferredStateView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.concurrent.ExecutorService;

public final class DeferredTask implements Runnable {
    // Selects which deferred action run() performs on the target.
    public final int kind;
    /**
     * Cast in run() to the class that kind selects; the cast happens only when run() executes, not
     * here.
     */
    public final Object target;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind not listed below, including negative values and values above 28, falls to the
        // default branch and treats target as an ApiRequest.
        switch (kind) {
            case 0: {
                SheetSettleHelper helper = (SheetSettleHelper) target;
                // Cleared first so that the postUpdate call below can schedule this task again
                // instead of returning early on a stale flag.
                helper.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) helper.behavior;
                ViewDragHelper dragHelper = behavior.viewDragHelper;
                // While the drag helper reports it is still settling, the same pendingValue is
                // re-posted for the next frame; once settling stops, pendingValue is applied only
                // if the behavior's state is still 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    helper.postUpdate(helper.pendingValue);
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(helper.pendingValue);
                }
                return;
            }
            case 1: {
                ((ScheduledAction) target).execute();
                return;
            }
            case 2: {
                AutoScrollHelper helper = (AutoScrollHelper) target;
                // When animating is false the task is not re-posted, which ends the per-frame
                // loop.
                if (helper.animating) {
                    AutoScrollHelper.ClampedScroller ramp = helper.scroller;
                    // A reset restarts the ramp at the current time and clears stopTime, so the
                    // next delta is measured from now rather than from an older frame.
                    if (helper.needsReset) {
                        helper.needsReset = false;
                        long t = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = t;
                        ramp.stopTime = -1;
                        ramp.deltaTime = t;
                        ramp.stopValue = 0.5f;
                    }
                    // Animation stops once the ramp-down has fully elapsed past stopTime, or as
                    // soon as the helper no longer wants to animate. stopTime > 0 marks a
                    // started ramp-down.
                    if (ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration
                            || !helper.shouldAnimate()) {
                        helper.animating = false;
                    } else {
                        View view = helper.target;
                        // This sends a single ACTION_CANCEL so the view drops any touch
                        // gesture in progress before the list is scrolled by code.
                        if (helper.needsCancel) {
                            helper.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means the ramp was never given a start time, so no
                        // elapsed interval can be measured.
                        if (ramp.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.getValueAt(now);
                        long elapsed = now - ramp.deltaTime;
                        ramp.deltaTime = now;
                        // The factor 4v(1-v) is 0 at v=0 and v=1 and peaks at 1.0 when v=0.5; for
                        // example 16 ms elapsed, v=0.5 and targetVelocityY 0.5 scroll the list by
                        // 8 pixels.
                        helper.listView.scrollListBy((int) (elapsed * ((((-4.0f) * value) * value) + (value * 4.0f)) * ramp.targetVelocityY));
                        // Re-posting this same task on the next animation frame keeps the scroll
                        // running until the stop test above is met.
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
            case 3: {
                Worker worker = (Worker) target;
                // Any Throwable from doWork() goes to future.setException() instead of escaping run().
                try {
                    // The result of doWork() completes the worker's future, so whoever waits on
                    // that future sees either the result or the exception.
                    ListenableWorker.Result result = worker.doWork();
                    worker.future.set(result);
                } catch (Throwable th) {
                    worker.future.setException(th);
                }
                return;
            }
            case 4: {
                ((ViewDragHelper) target).setDragState(0);
                return;
            }
            case 5: {
                ((TextInputLayout) target).endLayout.endIconView.performClick();
                ((TextInputLayout) target).endLayout.endIconView.jumpDrawablesToCurrentState();
                return;
            }
            case 6: {
                ((DialogFragment) target).onDismissListener.onDismiss(((DialogFragment) target).dialog);
                return;
            }
            case 7: {
                Fragment fragment = (Fragment) target;
                if (fragment.view != null) {
                    fragment.requireView().getClass();
                }
                return;
            }
            case 8: {
                ((FragmentManager) target).execPendingActions(true);
                return;
            }
            case 9: {
                ((GridLayoutManager) target).requestLayout();
                return;
            }
            case 10: {
                // The auto-recognition flag is set before focus moves to the speech orb, so it is
                // already true when the orb gains focus.
                SearchBar searchBar = ((SearchBar.EditorActionListener) target).searchBar;
                searchBar.autoStartRecognition = true;
                searchBar.speechOrbView.requestFocus();
                return;
            }
            case 11: {
                SearchEditText searchEditText = (SearchEditText) target;
                SearchEditText.OnKeyboardDismissListener listener = searchEditText.keyboardDismissListener;
                if (listener != null) {
                    ((SearchBar) ((ValueHolder) listener).target).getClass();
                    return;
                }
                return;
            }
            case 12: {
                LiveData liveData = (LiveData) target;
                Object pending;
                // The pending value is taken and reset to NOT_SET under the lock, then delivered
                // outside it, so setValue() runs without holding dataLock.
                synchronized (liveData.dataLock) {
                    pending = liveData.pendingData;
                    liveData.pendingData = LiveData.NOT_SET;
                }
                liveData.setValue(pending);
                return;
            }
            case 13: {
                // Only two exceptions are swallowed, each matched by its exact message text; any
                // other IllegalStateException or NullPointerException is thrown on.
                try {
                    FragmentActivity.performBackPressed((FragmentActivity) target);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e;
                    }
                } catch (NullPointerException npe) {
                    if (TextUtils.equals(npe.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    } else {
                        throw npe;
                    }
                }
            }
            case 14: {
                DatePicker datePicker = (DatePicker) target;
                // Slot order day, month, year matches DATE_FIELDS, so DATE_FIELDS[column] gives
                // the calendar field for columnIndices[column].
                int[] columnIndices = new int[3];
                columnIndices[0] = datePicker.colDayIndex;
                columnIndices[1] = datePicker.colMonthIndex;
                columnIndices[2] = datePicker.colYearIndex;
                // Both flags start at 1 and stay 1 only while every larger unit already visited
                // equals the min (or max) date's value for that unit.
                int atMin = 1;
                int atMax = 1;
                // Goes from year down to day because each column's limits depend on whether the
                // larger units match the min or max date.
                for (int column = 2; column >= 0; column--) {
                    int columnIndex = columnIndices[column];
                    // A negative index means that unit has no column, so it is skipped and does
                    // not change atMin or atMax.
                    if (columnIndex >= 0) {
                        int calendarField = DatePicker.DATE_FIELDS[column];
                        ArrayList columns = datePicker.columns;
                        HeaderRange headerRange = columns == null ? null : (HeaderRange) columns.get(columnIndex);
                        int minChanged;
                        // For example, when the current year equals the min date's year, the month
                        // column starts at minDate's month; if the months then differ, the day
                        // column starts at the calendar's actual minimum instead.
                        if (atMin != 0) {
                            int min = datePicker.minDate.get(calendarField);
                            if (min != headerRange.start) {
                                headerRange.start = min;
                                minChanged = 1;
                            } else {
                                minChanged = 0;
                            }
                        } else {
                            int actualMinimum = datePicker.currentDate.getActualMinimum(calendarField);
                            if (actualMinimum != headerRange.start) {
                                headerRange.start = actualMinimum;
                                minChanged = 1;
                            } else {
                                minChanged = 0;
                            }
                        }
                        int maxChanged;
                        if (atMax != 0) {
                            int max = datePicker.maxDate.get(calendarField);
                            if (max != headerRange.end) {
                                headerRange.end = max;
                                maxChanged = 1;
                            } else {
                                maxChanged = 0;
                            }
                        } else {
                            int actualMaximum = datePicker.currentDate.getActualMaximum(calendarField);
                            if (actualMaximum != headerRange.end) {
                                headerRange.end = actualMaximum;
                                maxChanged = 1;
                            } else {
                                maxChanged = 0;
                            }
                        }
                        int changed = minChanged | maxChanged;
                        // The flags are narrowed only after this column's limits are set, so they
                        // affect the smaller columns that follow.
                        atMin &= datePicker.currentDate.get(calendarField) == datePicker.minDate.get(calendarField) ? 1 : 0;
                        atMax &= datePicker.currentDate.get(calendarField) == datePicker.maxDate.get(calendarField) ? 1 : 0;
                        // setColumnAt is called only when start or end actually changed.
                        if (changed != 0) {
                            datePicker.setColumnAt(columnIndices[column], headerRange);
                        }
                        int position = columnIndices[column];
                        int value = datePicker.currentDate.get(calendarField);
                        HeaderRange currentRange = (HeaderRange) datePicker.columns.get(position);
                        // The column's view is reselected only when the current date's value
                        // differs from the offset stored in its range.
                        if (currentRange.offset != value) {
                            currentRange.offset = value;
                            BaseGridView gridView = (VerticalGridView) datePicker.columnViews.get(position);
                            if (gridView != null) {
                                // The grid position is relative to the range start. For example,
                                // value 5 with start 1 selects position 4.
                                gridView.setSelectedPosition(value - ((HeaderRange) datePicker.columns.get(position)).start);
                            }
                        }
                    }
                }
                return;
            }
            case 15: {
                ((ChannelListAdapter) target).host.channelList.requestFocus();
                return;
            }
            case 16: {
                SettingsStore settingsStore = (SettingsStore) target;
                PlayerScreen playerScreen = (PlayerScreen) settingsStore.owner;
                // Each entry is matched against both the channel list and the favorites list by
                // epgId.
                ArrayList entries = (ArrayList) settingsStore.payload;
                try {
                    int size = entries.size();
                    int entryIndex = 0;
                    while (entryIndex < size) {
                        ProgramEntry programEntry = (ProgramEntry) entries.get(entryIndex);
                        entryIndex++;
                        for (int channelIndex = 0; channelIndex < playerScreen.channels.size(); channelIndex++) {
                            ChannelListAdapter channelListAdapter = playerScreen.channelAdapter;
                            // Channels with epgId 0 never match, even when an entry also has epgId
                            // 0.
                            if (((ChannelItem) playerScreen.channels.get(channelIndex)).epgId != 0 && ((ChannelItem) playerScreen.channels.get(channelIndex)).epgId == programEntry.epgId) {
                                playerScreen.updateChannelProgress(channelIndex, programEntry.startTime, programEntry.endTime, programEntry.title);
                                channelListAdapter.items.size();
                            }
                        }
                        ChannelListAdapter channelAdapter = playerScreen.channelAdapter;
                        for (int favoriteIndex = 0; favoriteIndex < playerScreen.favorites.size(); favoriteIndex++) {
                            if (((ChannelItem) playerScreen.favorites.get(favoriteIndex)).epgId != 0 && ((ChannelItem) playerScreen.favorites.get(favoriteIndex)).epgId == programEntry.epgId) {
                                playerScreen.updateFavoriteProgress(favoriteIndex, programEntry.startTime, programEntry.endTime, programEntry.title);
                                channelAdapter.items.size();
                            }
                        }
                    }
                    return;
                } catch (ConcurrentModificationException ignored) {
                    return;
                }
            }
            case 17: {
                IdleCountdown countdown = (IdleCountdown) target;
                // Each run counts both timers down by one; with bannerSeconds at 1 this run brings
                // it to 0 and triggers the banner action.
                int remaining = countdown.bannerSeconds - 1;
                countdown.bannerSeconds = remaining;
                PlayerScreen screen = countdown.screen;
                // The counter is clamped at 0, so every later run reaches 0 again and repeats the
                // action while focusPending is false.
                if (remaining <= 0) {
                    countdown.bannerSeconds = 0;
                    if (!screen.focusPending) {
                        ((Activity) screen.context).runOnUiThread(new UiUpdate(screen, 7));
                    }
                }
                // The list timer works the same way, calling showPlayer() once it reaches 0,
                // unless focus is pending.
                int remainingShow = countdown.listSeconds - 1;
                countdown.listSeconds = remainingShow;
                if (remainingShow <= 0) {
                    countdown.listSeconds = 0;
                    if (!screen.focusPending) {
                        screen.showPlayer();
                    }
                }
                return;
            }
            case 18: {
                DrawableContainerCompat drawable = (DrawableContainerCompat) target;
                // invalidateSelf() follows animate(true) so the drawable is redrawn in its new
                // state.
                drawable.animate(true);
                drawable.invalidateSelf();
                return;
            }
            case 19: {
                DeferredStateView stateView = (DeferredStateView) target;
                // The pending runnable reference is cleared before the drawable state is
                // refreshed.
                stateView.pendingRunnable = null;
                stateView.drawableStateChanged();
                return;
            }
            case 20: {
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) target;
                // The flag is cleared right after showSoftInput() so the keyboard request is made
                // only once per pending request.
                if (searchAutoComplete.hasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.hasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            }
            case 21: {
                // The overflow menu is opened only when the toolbar has a menu view and that view
                // has a presenter; otherwise nothing happens.
                ActionMenuView actionMenuView = ((Toolbar) target).menuView;
                if (actionMenuView != null) {
                    ActionMenuPresenter presenter = actionMenuView.presenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            }
            case 22: {
                ((ClientConnection) target).handlePending();
                return;
            }
            case 23: {
                // The disconnect reason is the client's class name followed by a fixed sign-out
                // message.
                Api.Client client = ((ClientConnection) ((SignOutCallback) target).connection).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 24:
                // This kind has no action and always fails.
                throw null;
            case 25: {
                ChannelPlayer channelPlayer = (ChannelPlayer) target;
                // The old player is released and its reference set to null before playback is
                // started again.
                channelPlayer.exoPlayer.release();
                channelPlayer.exoPlayer = null;
                channelPlayer.isIdle = true;
                Context context = channelPlayer.screen.context;
                Toast.makeText(context, context.getString(R.string.stream_retry), Toast.LENGTH_SHORT).show();
                // Retries the same channel and index that were playing before the player was
                // released.
                channelPlayer.playOrPrompt(channelPlayer.currentChannel, channelPlayer.currentIndex);
                return;
            }
            case 26: {
                PlayerScreen focusScreen = (PlayerScreen) ((FocusChangeHandler) target).target;
                int position = focusScreen.selectedPosition;
                ListView listView = focusScreen.channelList;
                if (listView.getChildAt(0) != null) {
                    // Puts the selected row in the vertical middle: a list 600 pixels high with a
                    // first child 100 pixels high gives an offset of 300 - 50 = 250. Nothing
                    // happens while the list has no children.
                    listView.setSelectionFromTop(position, (listView.getHeight() / 2) - (listView.getChildAt(0).getHeight() / 2));
                    return;
                }
                return;
            }
            case 27: {
                SessionCallback sessionCallback = (SessionCallback) target;
                Context context = sessionCallback.screen.context;
                Toast.makeText(context, "Loading channels..", Toast.LENGTH_LONG).show();
                PlayerScreen loadingScreen = sessionCallback.screen;
                // The refresh indicator is stopped before the channel list is requested again.
                loadingScreen.swipeRefresh.setRefreshing(false);
                // The ChannelCallback of kind 4 is wrapped in an ApiRequest, and the response goes
                // through a ValueHolder of kind 20.
                ApiRequest request = new ApiRequest(loadingScreen.client, new ChannelCallback(loadingScreen, 4));
                ((ApiClient) request.client).request("/api/client/getChannels", new ValueHolder(request, 20));
                return;
            }
            case 28: {
                BackgroundLoader loader = (BackgroundLoader) target;
                SettingsStore store = new SettingsStore((Context) loader.context, 18);
                // The store is handed to a DispatchTask of kind 11, which runs on the loader's
                // executor rather than on the calling thread.
                DispatchTask task = new DispatchTask(loader, store, 11, false);
                ((ExecutorService) loader.executor).execute(task);
                return;
            }
            default: {
                ApiRequest request = (ApiRequest) target;
                ((ApiClient) request.client).request("/api/client/getChannels", new ValueHolder(request, 20));
                return;
            }
        }
    }

    /**
     * Always builds a kind-24 task; only call is kept as the target.
     */
    public DeferredTask(ConnectionManager manager, PendingCall call) {
        this.kind = 24;
        this.target = call;
    }
}
