/*
 * Bundles many unrelated callback and adapter roles into one class: each constructor stores a role
 * number in kind and the object that role works on in target, and methods cast target to the type
 * their role expects. The cue methods treat target as an ArrayList of CuesWithTiming kept ordered
 * by start time: addCues inserts, findSegmentIndex locates, and the other cue methods read or trim
 * the list. The network callbacks branch on kind to parse channel lists, run server commands or
 * store returned codes. Other methods forward to a wrapped ContentInfo, ContentProviderClient,
 * SupportSQLiteOpenHelper, main-thread executor or SNTP callback, so an instance must only be used
 * through the interface its constructor prepared.
 */
package app.work.ids;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.HandlerCompat;
import androidx.core.provider.FontProvider;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.leanback.widget.SearchEditText;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.text.CuesResolver;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.util.SntpClient;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.room.EntityInsertionAdapter;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.api.ApiCallback;
import api.ApiClient;
import app.api.BitmapTarget;
import app.channels.ChannelItem;
import app.channels.ChannelLoadListener;
import app.deferred.DeferredTask;
import app.player.ChannelCallback;
import app.settings.SettingsFragment;
import app.threading.MainThreadExecutor;
import com.android.volley.ExecutorDelivery;
import com.dorvera.dev.czarplayer.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import common.CommandRequest;
import menu.MediaFormatDelegate;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose implementation whose behaviour is selected by {@link #kind}.
 */
public class ValueHolder implements SQLiteDriver, CuesResolver, Response.Listener, ContentInfoCompat.Compat, Loader.Callback, FontProvider.ContentQueryWrapper, SearchEditText.OnKeyboardDismissListener, ApiCallback, Response.ErrorListener {
	/**
	 * Role selector fixed at construction; the callbacks branch on it, for example 20 for channel
	 * loading, 21 for command polling and 22 for the reply handler that command polling creates.
	 */
	public final int kind;
	/**
	 * The object the current role operates on; its runtime type depends on kind and methods cast
	 * it without checking, and for kind 5 it may be null.
	 */
	public Object target;


	public ValueHolder(UUID uuid, int model, byte[] pssh, UUID[] uuids) {
		this.kind = 24;
		target = uuid;
	}

	/**
	 * General constructor for roles whose target is already built, as the update_user_password
	 * branch does when it creates a kind 22 reply handler.
	 */
	public ValueHolder(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public ValueHolder(WorkDatabase_Impl database) {
		this.kind = 0;
		this.target = database;
		new EntityInsertionAdapter(database, 3);
	}

	public ValueHolder(SupportSQLiteOpenHelper openHelper) {
		this.kind = 1;
		// Kind 1 is the SQLiteDriver role, and open() later asks this helper for its writable
		// database, so the helper must not be null.
		Intrinsics.checkNotNullParameter(openHelper, "openHelper");
		this.target = openHelper;
	}

	public ValueHolder(WorkDatabase workDatabase) {
		this.kind = 19;
		Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
		this.target = workDatabase;
	}

	public ValueHolder(Handler handler) {
		this.kind = 26;
		// Kind 26 wraps the handler in a MainThreadExecutor, which is the type postResponse later
		// casts target to.
		target = new MainThreadExecutor(handler, 1);
	}

	public ValueHolder(View view) {
		this.kind = 9;
		// From API 30 the keyboard controller is the Impl30 variant bound to the view; on older
		// releases a nested ValueHolder of kind 7 holds the view instead.
		if (Build.VERSION.SDK_INT >= 30) {
			SoftwareKeyboardControllerCompat.Impl30 controller = new SoftwareKeyboardControllerCompat.Impl30(view, 7);
			controller.view = view;
			target = controller;
		} else {
			target = new ValueHolder(view, 7);
		}
	}

	public ValueHolder(WindowInsetsController insetsController) {
		this.kind = 9;
		// Built with a null view and driven only through the supplied WindowInsetsController.
		SoftwareKeyboardControllerCompat.Impl30 controller = new SoftwareKeyboardControllerCompat.Impl30(null, 7);
		controller.windowInsetsController = insetsController;
		target = controller;
	}

	public ValueHolder(TextView view) {
		this.kind = 14;
		target = new EmojiTextViewHelper(view);
	}

	public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
		this.kind = 11;
		// API 25 and later wrap the platform-backed implementation; older releases keep the three
		// values in a ValuePair.
		if (Build.VERSION.SDK_INT >= 25) {
			target = new InputContentInfoCompat.InputContentInfoCompatApi25Impl(contentUri, description, linkUri);
		} else {
			target = new ValuePair(contentUri, description, linkUri);
		}
	}

	public ValueHolder(Context context, Uri uri) {
		this.kind = 5;
		// The client is null when no provider matches the uri; query and close tolerate that.
		target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
	}

	public ValueHolder(ContentInfo info) {
		this.kind = 8;
		target = info;
	}

	public ValueHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 3:
				// Kind 3 backs the cue methods with an initially empty list.
				target = new ArrayList<>();
				return;
			case 7:
				target = null;
				return;
			case 10:
				// The provider variant follows the platform level, and both variants are built
				// around this instance.
				if (Build.VERSION.SDK_INT >= 26) {
					target = new AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26(this);
				} else {
					target = new AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19(this);
				}
				return;
			case 13: {
				// Kind 13 builds an asynchronous Handler on the main looper; API 28 offers a
				// public factory, while older releases reach the three-argument constructor by
				// reflection.
				Looper mainLooper = Looper.getMainLooper();
				Handler handler;
				if (Build.VERSION.SDK_INT >= 28) {
					handler = HandlerCompat.Api28.createAsync(mainLooper);
				} else {
					try {
						handler = (Handler) Handler.class
								.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
								.newInstance(mainLooper, null, Boolean.TRUE);
					} catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
						// If reflection cannot reach or invoke the constructor, a plain Handler on
						// the main looper is used instead, so target is still set.
						Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor",
								exception);
						handler = new Handler(mainLooper);
					} catch (InvocationTargetException exception) {
						// An exception thrown by the constructor itself is rethrown as-is when it
						// is unchecked, and otherwise wrapped in a RuntimeException.
						Throwable cause = exception.getCause();
						if (cause instanceof RuntimeException) {
							throw (RuntimeException) cause;
						}
						if (cause instanceof Error) {
							throw (Error) cause;
						}
						throw new RuntimeException(cause);
					}
				}
				target = handler;
				return;
			}
			case 29:
				// Kind 29 collects flag indices that onStateChanged adds.
				target = new FlagSet.Builder();
				return;
			// Any other kind leaves target at its default null.
			default:
				return;
		}
	}

	private void onFailure(VolleyError error) {
	}

	private void onWarning(String message) {

	}

	private void onInfo(String message) {

	}

	private void onDebug(String message) {

	}

	private void onTrace(String message) {
	}

	public boolean performAction(int virtualViewId, int action, Bundle arguments) {
		return false;
	}

	private void onVerbose(String message) {
	}

	/**
	 * target must be the MainThreadExecutor built by the Handler constructor. The flag is set
	 * under request.lock before the hand-off.
	 */
	public void postResponse(Request request, Response response, Runnable runnable) {
		// The request counts as delivered before the runnable has run on the main thread, not
		// after.
		synchronized (request.lock) {
			request.responseDelivered = true;
		}
		// The marker is recorded on the calling thread, ahead of the posted delivery.
		request.addMarker("post-response");
		((MainThreadExecutor) target).execute(new ExecutorDelivery.ResponseDeliveryRunnable(request, response, runnable, 6));
	}

	/**
	 * Every kind is treated as the FlagSet.Builder built for kind 29. Only selections are forwarded.
	 */
	public void onStateChanged(int index, boolean selected) {
		switch (kind) {
			default:
				FlagSet.Builder builder = (FlagSet.Builder) target;

				// Deselection leaves the builder unchanged, so an index that was added earlier
				// stays added.
				if (selected)
					builder.add(index);
		}
	}

	@Override
	public void discardCuesBeforeTimeUs(long startTimeUs) {
		// Entries before this index start at or before startTimeUs and are the candidates for
		// removal.
		int firstRemainingSegmentIndex = findSegmentIndex(startTimeUs);
		if (firstRemainingSegmentIndex == 0) {
			// Nothing to remove.
			return;
		}
		ArrayList<CuesWithTiming> playlistSegments = (ArrayList<CuesWithTiming>) target;

		// Example: starts 0, 5 and 10 with ends 4, 8 and 12, and startTimeUs 6, give index 2;
		// entry 1 ends at 8, which is at least 6, so the index drops to 1 and only entry 0 is
		// removed.
		long firstRemainingSegmentEndTimeUs = playlistSegments.get(firstRemainingSegmentIndex - 1).endTimeUs;
		if (firstRemainingSegmentEndTimeUs == -9223372036854775807L || firstRemainingSegmentEndTimeUs >= startTimeUs) {
			// The preceding entry has no end time or is still active at startTimeUs, so it is retained.
			firstRemainingSegmentIndex--;
		}
		// Clearing the subList view removes the range from the backing list in one operation.
		playlistSegments.subList(/* fromIndex= */ 0, /* toIndex= */ firstRemainingSegmentIndex).clear();
	}

	/**
	 * Returns the first index whose start is after timeUs, or size() if there is none. This relies
	 * on the list staying sorted by start, which addCues() maintains.
	 */
	public int findSegmentIndex(long timeUs) {
		ArrayList<CuesWithTiming> playlistSegments = (ArrayList<CuesWithTiming>) target;

		// Linear scan; equal starts are passed over, so for starts 0, 5, 5 and 9 a timeUs of 5
		// returns 3, placing the time after every entry that starts exactly at it.
		for (int i = 0; i < playlistSegments.size(); i++) {
			if (timeUs < playlistSegments.get(i).startTimeUs)
				return i;
		}
		return playlistSegments.size();
	}

	public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
		switch (kind) {
			default:
				return null;
		}
	}

	public AccessibilityNodeInfoCompat findFocus(int focus) {
		switch (kind) {
			default:
				return null;
		}
	}

	@Override
	public long getPreviousCueChangeTimeUs(long positionUs) {
		ArrayList<CuesWithTiming> playlistSegments = (ArrayList<CuesWithTiming>) target;

		// With no entries, or a position before the first start, there is no earlier change, and
		// the unset-time value is returned.
		if (playlistSegments.isEmpty() || positionUs < playlistSegments.get(0).startTimeUs)
			return -9223372036854775807L;

		// The scan can start at 1 because the position is already known to be at or after the
		// start of entry 0.
		for (int i = 1; i < playlistSegments.size(); i++) {
			long segmentStartTimeUs = playlistSegments.get(i).startTimeUs;
			// A position that falls exactly on a start is itself the latest change.
			if (positionUs == segmentStartTimeUs)
				return positionUs;

			if (positionUs < segmentStartTimeUs) {
				CuesWithTiming previousSegment = playlistSegments.get(i - 1);
				long previousSegmentEndTimeUs = previousSegment.endTimeUs;
				// Between two starts, the previous entry's end is used if it has been reached,
				// otherwise its start; for example, start 2 and end 4 with the next start at 10
				// give 4 at position 6 and 2 at position 3.
				return previousSegmentEndTimeUs != -9223372036854775807L && previousSegmentEndTimeUs <= positionUs
						? previousSegmentEndTimeUs
						: previousSegment.startTimeUs;
			}
		}

		// Past the last start, the last entry's end is used once it has been reached, otherwise
		// its start.
		CuesWithTiming lastSegment = Iterables.getLast(playlistSegments);
		long lastSegmentEndTimeUs = lastSegment.endTimeUs;
		return lastSegmentEndTimeUs != -9223372036854775807L && positionUs >= lastSegmentEndTimeUs
				? lastSegmentEndTimeUs
				: lastSegment.startTimeUs;
	}

	@Override
	public long getNextCueChangeTimeUs(long positionUs) {
		ArrayList<CuesWithTiming> playlistSegments = (ArrayList<CuesWithTiming>) target;

		// Long.MIN_VALUE signals that no further change exists, which differs from the unset-time
		// value used elsewhere in these methods.
		if (playlistSegments.isEmpty())
			return Long.MIN_VALUE;

		// The first entry is yet to start.
		if (positionUs < playlistSegments.get(0).startTimeUs)
			return playlistSegments.get(0).startTimeUs;

		for (int i = 1; i < playlistSegments.size(); i++) {
			CuesWithTiming segment = playlistSegments.get(i);
			if (positionUs < segment.startTimeUs) {
				long previousEndUs = playlistSegments.get(i - 1).endTimeUs;
				// The previous entry's end wins only when it lies after the position and before
				// the next start; for example, with the next start at 10 and position 5, an end of
				// 7 gives 7 but an end of 12 gives 10.
				return previousEndUs == -9223372036854775807L || previousEndUs <= positionUs || previousEndUs >= segment.startTimeUs
						? segment.startTimeUs
						: previousEndUs;
			}
		}

		CuesWithTiming lastSegment = Iterables.getLast(playlistSegments);
		long lastSegmentEndTimeUs = lastSegment.endTimeUs;
		// After the last start, its end is the next change only while that end is still ahead of
		// the position.
		return lastSegmentEndTimeUs != -9223372036854775807L && positionUs < lastSegmentEndTimeUs
				? lastSegmentEndTimeUs
				: Long.MIN_VALUE;
	}

	@Override
	public boolean addCues(CuesWithTiming segment, long positionUs) {
		ArrayList<CuesWithTiming> playlistSegments = (ArrayList<CuesWithTiming>) target;

		long segmentStartTimeUs = segment.startTimeUs;
		// An unset start is rejected because the ordering of the list depends on it.
		Assertions.checkArgument(segmentStartTimeUs != -9223372036854775807L);
		boolean shownAtPosition;
		// Starts as true when the new entry itself covers positionUs, meaning it has started at or
		// before that time and not yet ended.
		shownAtPosition = segmentStartTimeUs <= positionUs && (segment.endTimeUs == -9223372036854775807L || positionUs < segment.endTimeUs);
		// Scanning from the end finds the last entry that starts at or before the new one, so the
		// list stays sorted and equal starts keep insertion order.
		for (int i = playlistSegments.size() - 1; i >= 0; i--) {
			if (segmentStartTimeUs >= playlistSegments.get(i).startTimeUs) {
				playlistSegments.add(i + 1, segment);
				return shownAtPosition;
			}
			// Each entry the new one goes before must start after positionUs, or that entry would
			// be shown instead; for example, an existing start of 3, a new start of 1 and position
			// 5 give false.
			shownAtPosition &= playlistSegments.get(i).startTimeUs > positionUs;
		}
		// No entry starts at or before the new one, so it becomes the first.
		playlistSegments.add(0, segment);
		return shownAtPosition;
	}

	/**
	 * Drops every cue entry while the same list object stays in target.
	 */
	@Override
	public void clear() {
		((ArrayList<?>) target).clear();
	}

	/**
	 * Volley image listener role: the response is cast to Bitmap and handed to the BitmapTarget
	 * held in target.
	 */
	@Override
	public void onResponse(Object response) {
		((BitmapTarget) target).setBitmap((Bitmap) response);
	}

	@Override
	public void onErrorResponse(VolleyError report) {
		switch (kind) {
			case 20:
				((ChannelLoadListener) ((ValuePair) target).first).onError(report.getMessage());
				break;
			case 21:
				System.out.println(report);
				break;
			case 22:
				SettingsStore settingsCallback = (SettingsStore) ((CommandRequest) target).callback;
				report.getMessage();
				settingsCallback.getClass();
		}
	}

	@Override
	public void logMessage(String logMessage) {
		switch (kind) {
			case 21:
				System.out.println(logMessage);
				break;
			case 22:
				((SettingsStore) ((CommandRequest) target).callback).getClass();
		}
	}

	@Override
	public Object handleResponse(JSONArray response) {
		ValuePair holder;
		switch (kind) {
			case 20:
				holder = (ValuePair) this.target;

				// For kind 20 the pair carries the listener first and the list to fill second, and
				// that same list is later passed to onChannelsLoaded.
				ChannelLoadListener callback = (ChannelLoadListener) holder.first;
				ArrayList<ChannelItem> channelItemList = (ArrayList<ChannelItem>) holder.second;

				// Each element becomes a ChannelItem; a malformed element is logged and skipped,
				// and the loop continues with the next one.
				for (int index = 0; index < response.length(); index++) {
					try {
						JSONObject jsonObject = response.getJSONObject(index);
						final ChannelItem channelItem = new ChannelItem(
								jsonObject.getInt("id"),
								jsonObject.getInt("channelId"),
								jsonObject.getString("name"),
								jsonObject.getString("channelImage"),
								jsonObject.getInt("epgId"),
								jsonObject.getBoolean("parental"),
								jsonObject.getString("parentalCode"));

						channelItemList.add(channelItem);
						// Progress is the fraction of elements handled so far, for example 0.75
						// after the third of four; a skipped element produces no progress call.
						callback.onProgress((float) (index + 1) / response.length());

						callback.onStatus(channelItem.title);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// Called once after the loop, even when no element could be parsed.
				callback.onChannelsLoaded(channelItemList);
				break;
			case 21:
				// Kind 21 polls for server commands, and a null array returns false without any
				// further work.
				if (response == null) {
					return false;
				} else {
					System.out.println(response);
				}
				if (response.length() > 0) {
					CommandRequest request = (CommandRequest) this.target;
					for (int index = 0; index < response.length(); index++) {
						try {
							// Each element names one command; only update_user_password is acted
							// on, and other names are ignored.
							JSONObject jsonObject = response.getJSONObject(index);
							String command = jsonObject.getString("name");
							switch (command) {
								case "update_user_password":
									// The SERIAL_UUID preference, or UNKNOWN when it is absent,
									// identifies the device in the temporary-code request.
									String url = "/api/client/getTempPass?identification="
											+ ((SharedPreferences) ((SettingsStore) request.settings).preferences)
											.getString("SERIAL_UUID", "UNKNOWN");
									// The reply is handled by a new kind 22 instance that shares
									// the same CommandRequest.
									ValueHolder replyHandler = new ValueHolder(request, 22);
									((ApiClient) request.client).request(url, replyHandler);
									break;
							}
						} catch (JSONException jSONException) {
							// Unlike the channel path, a malformed command element stops
							// processing by throwing.
							throw new RuntimeException(jSONException);
						}
					}
				}
				return false;
			case 22:
				SettingsStore settings;


				try {
					// Kind 22 reads only the first element of the reply, which must carry both
					// parentalCode and settingsCode.
					JSONObject jsonObject = response.getJSONObject(0);
					String parentalCode = jsonObject.getString("parentalCode");
					String settingsCode = jsonObject.getString("settingsCode");

					settings = (SettingsStore) ((CommandRequest) this.target).settings;
					// Each code gets a fresh editor and a synchronous commit, so both values are
					// stored before the fragment shows its status.
					settings.editor = ((SharedPreferences) settings.preferences).edit();
					((SharedPreferences.Editor) settings.editor).putString("PARENTAL_CODE", parentalCode);
					((SharedPreferences.Editor) settings.editor).commit();
					settings.editor = ((SharedPreferences) settings.preferences).edit();
					((SharedPreferences.Editor) settings.editor).putString("SETTINGS_CODE", settingsCode);
					((SharedPreferences.Editor) settings.editor).commit();

					SettingsStore settingsCallback = (SettingsStore) ((CommandRequest) this.target).callback;
					SettingsFragment fragment = (SettingsFragment) settingsCallback.payload;
					final String status = fragment.getString(R.string.codes_updated);
					fragment.setStatus(status);
					// After the codes are stored, a deferred task is queued on the fragment's
					// executor, pairing the API client with the fragment's load listener.
					ValuePair request = new ApiRequest(((CommandRequest) this.target).client, fragment.loadListener);
					DeferredTask task = new DeferredTask(request, 29);
					fragment.executor.execute(task);
				} catch (JSONException e) {
					throw new RuntimeException(e);
				}
				break;
			default:
				// Kinds 20 and 22 also end with null after the switch, and only kind 21 returns
				// false.
				return null;
		}
		return null;
	}

	/**
	 * Kind 8 role: these methods read the wrapped platform ContentInfo, a class that exists from
	 * API 31.
	 */
	@Override
	public ClipData getClip() {
		switch (kind) {
			default:
				return ((ContentInfo) target).getClip();
		}
	}

	@Override
	public int getSource() {
		return ((ContentInfo) target).getSource();
	}

	@Override
	public int getFlags() {
		return ((ContentInfo) target).getFlags();
	}

	@Override
	public ContentInfo getWrapped() {
		return (ContentInfo) target;
	}

	@Override
	public String toString() {
		switch (kind) {
			case 8:
				return "ContentInfoCompat{" + (ContentInfo) target + "}";
			default:
				return super.toString();
		}
	}

	@Override
	public void onSelectionError(String channelId) {
		StateHolder holder;
		switch (kind) {
			// Kinds 20 to 22 ignore selection errors; any other kind expects a StateHolder whose
			// secondary is the ChannelCallback and whose primary is the SettingsFragment.
			case 20:
				break;
			case 21:

				break;
			case 22:
				break;
			default:
				holder = (StateHolder) target;
				ChannelCallback channelCallback = (ChannelCallback) holder.secondary;
				// Each channel whose id string matches moves the list selection, so with duplicate
				// ids the last match wins; the toast and the settings reload happen whether or not
				// any id matched.
				for (int i = 0; i < channelCallback.screen.channels.size(); i++) {
					if (String.valueOf(((ChannelItem) channelCallback.screen.channels.get(i)).id).equals(channelId)) {
						channelCallback.screen.channelList.setSelection(i);
					}
				}
				Toast.makeText(channelCallback.screen.context, R.string.channel_not_available, Toast.LENGTH_SHORT).show();
				((SettingsFragment) holder.primary).loadSettings();
		}
	}

	@Override
	public void onLoadStarted(Loader.Loadable loadEventInfo, long elapsedRealtimeMs, long loadDurationMs, int errorCount) {
	}

	@Override
	public void onLoadCompleted(Loader.Loadable loadEventInfo, long elapsedRealtimeMs, long loadDurationMs) {
		// The SntpClient.isInitialized flag is read under the SntpClient.valueLock lock. When it is
		// false, source.onInitialized() is skipped and an IOException wrapping
		// ConcurrentModificationException goes to source.mediaSource instead.
		SntpClient.InitializationCallback source = (SntpClient.InitializationCallback) this.target;
		boolean isReady;
		synchronized (SntpClient.valueLock) {
			isReady = SntpClient.isInitialized;
		}
		if (!isReady) {
			IOException exception = new IOException(new ConcurrentModificationException());
			source.mediaSource.onUtcTimestampResolutionError(exception);
			return;
		}
		source.onInitialized();
	}

	@Override
	public void onLoadCanceled(Loader.Loadable loadEventInfo, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
	}

	@Override
	public Loader.LoadErrorAction onLoadError(Loader.Loadable loadEventInfo, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
		((SntpClient.InitializationCallback) target).mediaSource.onUtcTimestampResolutionError(error);
		// The error is reported to the media source once, and the load is not retried.
		return Loader.DONT_RETRY;
	}

	@Override
	public SQLiteConnection open(String fileName) {
		Intrinsics.checkNotNullParameter(fileName, "fileName");
		// The fileName is only checked for null; each connection wraps the helper's writable
		// database, whatever name is passed.
		return new SupportSQLiteConnection(((SupportSQLiteOpenHelper) this.target).getWritableDatabase());
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String[] arguments) {
		ContentProviderClient client = (ContentProviderClient) this.target;
		if (client == null) {
			return null;
		}
		try {
			// The selection is fixed to query = ?, so arguments supply the value for that single
			// placeholder; a RemoteException is logged and turned into a null cursor.
			return client.query(uri, projection, "query = ?", arguments, null, null);
		} catch (RemoteException exception) {
			Log.w("FontsProvider", "Unable to query the content provider", exception);
			return null;
		}
	}

	@Override
	public void close() {
		ContentProviderClient client = (ContentProviderClient) this.target;
		// A null client, from a uri that no provider matched, is skipped.
		if (client != null) {
			client.release();
		}
	}

	/**
	 * Returns the cues of the last segment starting at or before timeUs while that segment is
	 * active. An unset end keeps it active indefinitely. Before the first start, or at or after
	 * its end, the empty list is returned.
	 */
	@Override
	public ImmutableList getCuesAtTimeUs(long timeUs) {
		int index;
		index = findSegmentIndex(timeUs);
		// Index 0 means timeUs lies before every start.
		if (index == 0) {
			return ImmutableList.of();
		}
		ArrayList playlistSegments = (ArrayList) this.target;
		CuesWithTiming segment;
		long endTimeUs;
		segment = (CuesWithTiming) playlistSegments.get(index - 1);
		endTimeUs = segment.endTimeUs;
		// Example: an entry starting at 2 and ending at 5 returns its cues at 4 and an empty list
		// at 5.
		if (endTimeUs != -9223372036854775807L) {
			if (timeUs < endTimeUs) {
				return segment.cues;
			}
			return ImmutableList.of();
		}
		return segment.cues;
	}
}
