package app.work.ids;

import L.t_2;

import Y2.E_2;
import Y2.G;
import Y2.W_2;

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

import androidx.leanback.widget.K_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.api.ApiCallback;
import api.ApiClient;
import app.api.BitmapTarget;
import app.channels.ChannelItem;
import app.channels.ChannelLoadListener;
import app.data.ChannelDao;
import app.deferred.DeferredTask;
import app.net.RequestContext;
import app.player.ChannelCallback;
import app.settings.SettingsFragment;
import app.threading.MainThreadExecutor;
import app.ui.ScreenController;
import common.CommandRequest;
import menu.MediaFormatDelegate;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose implementation whose behaviour is selected by {@link #kind}.
 */
public class ValueHolder implements I1.b_2, F0.a_2, G2.a_2, I.b_2, H0.j_2, L.e, K_2, ApiCallback, h2.l_2 {
	/**
	 * Picks which cast of target is valid. A method meant for another kind fails with
	 * ClassCastException.
	 */
	public final int kind;
	public Object target;


	public ValueHolder(UUID uuid, int model, byte[] pssh, UUID[] uuids) {
		this.kind = 24;
		target = uuid;
	}

	public ValueHolder(Object o, int kind) {
		this.kind = kind;
		this.target = o;
	}

	public ValueHolder(WorkDatabase_Impl database) {
		this.kind = 0;
		this.target = database;
		new InsertionAdapter(database, 3);
	}

	public ValueHolder(J1.e openHelper) {
		this.kind = 1;
		L3.g.e(openHelper, "openHelper");
		this.target = openHelper;
	}

	public ValueHolder(WorkDatabase workDatabase) {
		this.kind = 19;
		L3.g.e(workDatabase, "workDatabase");
		this.target = workDatabase;
	}

	public ValueHolder(Handler handler) {
		this.kind = 26;
		target = new MainThreadExecutor(handler, 1);
	}

	public ValueHolder(View view) {
		this.kind = 9;
		if (Build.VERSION.SDK_INT >= 30) {
			t_2 controller = new t_2(view, 7);
			controller.p = view;
			target = controller;
		} else {
			target = new ChannelDao(view, 7);
		}
	}

	public ValueHolder(WindowInsetsController insetsController) {
		this.kind = 9;
		t_2 controller = new t_2(null, 7);
		controller.q = insetsController;
		target = controller;
	}

	public ValueHolder(TextView view) {
		this.kind = 14;
		target = new X.g(view);
	}

	public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
		this.kind = 11;
		if (Build.VERSION.SDK_INT >= 25) {
			target = new Q.f_2(contentUri, description, linkUri);
		} else {
			target = new UpdateChannelsCallback(contentUri, description, linkUri);
		}
	}

	public ValueHolder(Context context, Uri uri) {
		this.kind = 5;
		// The client is null when no provider matches the uri; f and close tolerate that.
		target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
	}

	public ValueHolder(ContentInfo info) {
		this.kind = 8;
		target = info;
	}

	/**
	 * Kinds not listed leave target null.
	 */
	public ValueHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 3:
				target = new ArrayList<>();
				return;
			case 7:
				target = null;
				return;
			case 10:
				if (Build.VERSION.SDK_INT >= 26) {
					target = new M.k_2(this);
				} else {
					target = new M.j_2(this);
				}
				return;
			case 13: {
				Looper mainLooper = Looper.getMainLooper();
				Handler handler;
				if (Build.VERSION.SDK_INT >= 28) {
					handler = H.e.a(mainLooper);
				} else {
					// Below API 28 the hidden constructor is reached by reflection with the
					// boolean argument true. If it cannot be reached, a plain main-looper Handler
					// is used instead.
					try {
						handler = (Handler) Handler.class
								.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
								.newInstance(mainLooper, null, Boolean.TRUE);
					} catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
						Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor",
								exception);
						handler = new Handler(mainLooper);
					} catch (InvocationTargetException exception) {
						// Rethrows what the constructor itself threw, unwrapped where possible,
						// rather than falling back.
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
				target = new E0.d_2();
				return;
			default:
				return;
		}
	}

	private void onFailure(h2.m_2 error) {
	}

	private void onWarning(String message) {

	}

	private void onInfo(String message) {

	}

	private void onDebug(String message) {

	}

	private void onTrace(String message) {
	}

	public boolean onExtras(int what, int extra, Bundle bundle) {
		return false;
	}

	private void onVerbose(String message) {
	}

	/**
	 * target must be the MainThreadExecutor built by the Handler constructor. The flag is set
	 * under request.r_3's lock before the hand-off.
	 */
	public void postResponse(h2.j_2 request, G0.o_2 response, RequestContext runnable) {
		synchronized (request.r_3) {
			request.w = true;
		}
		request.a("post-response");
		((MainThreadExecutor) target).execute(new I.l_2(request, response, runnable, 6));
	}

	/**
	 * Every kind is treated as the E0.d_2 built for kind 29. Only selections are forwarded.
	 */
	public void onStateChanged(int index, boolean selected) {
		switch (kind) {
			default:
				E0.d_2 handler = ((E0.d_2) target);

				if (selected)
					handler.a(index);
		}
	}

	@Override
	public void r(long startTimeUs) {
		// Drops segments that ended before startTimeUs. With starts 0, 10, 20, ends 10, 20 and
		// unset, and startTimeUs 15, the index is 2. Segment 1 ends at 20, which is at least 15,
		// so only segment 0 is removed.
		int firstRemainingSegmentIndex = findSegmentIndex(startTimeUs);
		if (firstRemainingSegmentIndex == 0) {
			// Nothing to remove.
			return;
		}
		ArrayList<i1.a_2> playlistSegments = (ArrayList<i1.a_2>) target;

		long firstRemainingSegmentEndTimeUs = playlistSegments.get(firstRemainingSegmentIndex - 1).d;
		if (firstRemainingSegmentEndTimeUs == -9223372036854775807L || firstRemainingSegmentEndTimeUs >= startTimeUs) {
			// The preceding entry has no end time or is still active at startTimeUs, so it is retained.
			firstRemainingSegmentIndex--;
		}
		playlistSegments.subList(/* fromIndex= */ 0, /* toIndex= */ firstRemainingSegmentIndex).clear();
	}

	/**
	 * Returns the first index whose start is after timeUs, or size() if there is none. This relies
	 * on the list staying sorted by start, which i() maintains.
	 */
	public int findSegmentIndex(long timeUs) {
		ArrayList<i1.a_2> playlistSegments = (ArrayList<i1.a_2>) target;

		for (int i = 0; i < playlistSegments.size(); i++) {
			if (timeUs < playlistSegments.get(i).b)
				return i;
		}
		return playlistSegments.size();
	}

	public M.i_2 getSubtitleSet(int type) {
		switch (kind) {
			default:
				return null;
		}
	}

	public M.i_2 getCaptionSet(int type) {
		switch (kind) {
			default:
				return null;
		}
	}

	@Override
	public long j(long positionUs) {
		ArrayList<i1.a_2> playlistSegments = (ArrayList<i1.a_2>) target;

		if (playlistSegments.isEmpty() || positionUs < playlistSegments.get(0).b)
			return -9223372036854775807L;

		for (int i = 1; i < playlistSegments.size(); i++) {
			long segmentStartTimeUs = playlistSegments.get(i).b;
			if (positionUs == segmentStartTimeUs)
				return positionUs;

			if (positionUs < segmentStartTimeUs) {
				i1.a_2 previousSegment = playlistSegments.get(i - 1);
				long previousSegmentEndTimeUs = previousSegment.d;
				return previousSegmentEndTimeUs != -9223372036854775807L && previousSegmentEndTimeUs <= positionUs
						? previousSegmentEndTimeUs
						: previousSegment.b;
			}
		}

		i1.a_2 lastSegment = (i1.a_2) Y2.q_2.i(playlistSegments);
		long livePositionUs = lastSegment.d;
		return livePositionUs != -9223372036854775807L && positionUs >= livePositionUs
				? livePositionUs
				: lastSegment.b;
	}

	@Override
	public long p(long positionUs) {
		ArrayList<i1.a_2> playlistSegments = (ArrayList<i1.a_2>) target;

		if (playlistSegments.isEmpty())
			return Long.MIN_VALUE;

		// The first entry is yet to start.
		if (positionUs < playlistSegments.get(0).b)
			return playlistSegments.get(0).b;

		for (int i = 1; i < playlistSegments.size(); i++) {
			i1.a_2 segment = playlistSegments.get(i);
			if (positionUs < segment.b) {
				long previousEndUs = playlistSegments.get(i - 1).d;
				return previousEndUs == -9223372036854775807L || previousEndUs <= positionUs || previousEndUs >= segment.b
						? segment.b
						: previousEndUs;
			}
		}

		i1.a_2 lastSegment = (i1.a_2) Y2.q_2.i(playlistSegments);
		long livePositionUs = lastSegment.d;
		return livePositionUs != -9223372036854775807L && positionUs < livePositionUs
				? livePositionUs
				: Long.MIN_VALUE;
	}

	@Override
	public boolean i(i1.a_2 segment, long startTimeUs) {
		ArrayList<i1.a_2> playlistSegments = (ArrayList<i1.a_2>) target;

		long segmentStartTimeUs = segment.b;
		m0.a_2.d(segmentStartTimeUs != -9223372036854775807L);
		boolean isPredicted;
		isPredicted = segmentStartTimeUs <= startTimeUs && (segment.d == -9223372036854775807L || startTimeUs < segment.d);
		for (int i = playlistSegments.size() - 1; i >= 0; i--) {
			if (segmentStartTimeUs >= playlistSegments.get(i).b) {
				playlistSegments.add(i + 1, segment);
				return isPredicted;
			}
			isPredicted &= playlistSegments.get(i).b > startTimeUs;
		}
		playlistSegments.add(0, segment);
		return isPredicted;
	}

	@Override
	public void clear() {
		ArrayList<?> list = (ArrayList<?>) target;

		list.clear();
	}

	@Override
	public void k(Object obj) {
		BitmapTarget callback = (BitmapTarget) target;
		Bitmap bitmap = (Bitmap) obj;

		callback.setBitmap(bitmap);
	}

	@Override
	public void onErrorReport(h2.m_2 report) {
		Object o;
		switch (kind) {
			case 20:
				o = ((UpdateChannelsCallback) target).first;
				((ChannelLoadListener) o).onError(report.getMessage());
				break;
			case 21:
				System.out.println(report);
				break;
			case 22:
				o = ((CommandRequest) target).callback;
				SettingsStore settingsCallback = (SettingsStore) o;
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
				Object o = ((CommandRequest) target).callback;
				((SettingsStore) o).getClass();
		}
	}

	@Override
	public Object handleResponse(JSONArray response) {
		UpdateChannelsCallback holder;
		switch (kind) {
			case 20:
				holder = ((UpdateChannelsCallback) this.target);

				ChannelLoadListener callback = (ChannelLoadListener) holder.first;
				ArrayList<ChannelItem> channelItemList = (ArrayList<ChannelItem>) holder.second;

				// Entries are parsed independently, and a malformed one is only printed. Progress
				// is (index+1)/length, so the third of four gives 0.75. onChannelsLoaded runs even
				// if every entry fails.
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
						callback.onProgress((float) (index + 1) / response.length());

						callback.onStatus(channelItem.title);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				callback.onChannelsLoaded(channelItemList);
				break;
			case 21:
				// Returns a boxed false. Unlike kind 20, a bad entry here aborts with a
				// RuntimeException.
				if (response == null) {
					return false;
				} else {
					System.out.println(response);
				}
				if (response.length() > 0) {
					CommandRequest request = (CommandRequest) this.target;
					for (int index = 0; index < response.length(); index++) {
						try {
							JSONObject jsonObject = response.getJSONObject(index);
							String applicationName = jsonObject.getString("name");
							switch (applicationName) {
								case "update_user_password":
									// The stored serial, or "UNKNOWN" when none is stored, is
									// sent. The reply is handled by a kind-22 callback.
									String url = "/api/client/getTempPass?identification="
											+ ((SharedPreferences) ((SettingsStore) request.settings).preferences)
											.getString("SERIAL_UUID", "UNKNOWN");
									ChannelDao channelDao = new ChannelDao(request, 22);
									((ApiClient) request.client).sendRequest(url, channelDao);
									break;
							}
						} catch (JSONException jSONException) {
							throw new RuntimeException(jSONException);
						}
					}
				}
				return false;
			case 22:
				SettingsStore settings;


				// Reads only the first element, so an empty array surfaces as a RuntimeException.
				// The two codes are committed separately, so a reader in between sees the new
				// parental code with the old settings code.
				try {
					JSONObject jsonObject = response.getJSONObject(0);
					String parentalCode = jsonObject.getString("parentalCode");
					String settingsCode = jsonObject.getString("settingsCode");

					settings = (SettingsStore) ((CommandRequest) this.target).settings;
					settings.editor = ((SharedPreferences) settings.preferences).edit();
					((SharedPreferences.Editor) settings.editor).putString("PARENTAL_CODE", parentalCode);
					((SharedPreferences.Editor) settings.editor).commit();
					settings.editor = ((SharedPreferences) settings.preferences).edit();
					((SharedPreferences.Editor) settings.editor).putString("SETTINGS_CODE", settingsCode);
					((SharedPreferences.Editor) settings.editor).commit();

					SettingsStore settingsCallback = (SettingsStore) ((CommandRequest) this.target).callback;
					SettingsFragment fragment = (SettingsFragment) settingsCallback.payload;
					final String url = fragment.getString(2131951626);
					fragment.setStatus(url);
					UpdateChannelsCallback updateChannelsCallback = new ApiRequest(((CommandRequest) this.target).client, fragment.loadListener);
					DeferredTask task = new DeferredTask(updateChannelsCallback, 29);
					fragment.executor.execute(task);
				} catch (JSONException e) {
					throw new RuntimeException(e);
				}
				break;
			default:
				return null;
		}
		return null;
	}

	@Override
	public ClipData b() {
		Object target = this.target;
		switch (kind) {
			default:
				return ((ContentInfo) target).getClip();
		}
	}

	@Override
	public int l() {
		return ((ContentInfo) target).getSource();
	}

	@Override
	public int c() {
		return ((ContentInfo) target).getFlags();
	}

	@Override
	public ContentInfo g() {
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
		StateHolder settings;
		switch (kind) {
			case 20:
				break;
			case 21:

				break;
			case 22:
				break;
			default:
				settings = (StateHolder) target;
				ChannelCallback channelCallback = (ChannelCallback) settings.secondary;
				for (int i = 0; i < channelCallback.screen.channels.size(); i++) {
					if (String.valueOf(((ChannelItem) channelCallback.screen.channels.get(i)).id).equals(channelId)) {
						channelCallback.screen.channelList.setSelection(i);
					}
				}
				Context context = channelCallback.screen.context;
				Toast.makeText(context, 2131951640, Toast.LENGTH_SHORT).show();
				ScreenController screenController = (ScreenController) settings.primary;
				screenController.loadSettings();
		}
	}

	@Override
	public void u(H0.l_2 loadEventInfo, long elapsedRealtimeMs, long loadDurationMs, int errorCount) {
	}

	@Override
	public void h(H0.l_2 loadEventInfo, long elapsedRealtimeMs, long loadDurationMs) {
		// The I0.b_2.c flag is read under the I0.b_2.b lock. When it is false, source.a() is
		// skipped and an IOException wrapping ConcurrentModificationException goes to source.o
		// instead.
		t0.d_2 source = (t0.d_2) this.target;
		boolean isReady;
		synchronized (I0.b_2.b) {
			isReady = I0.b_2.c;
		}
		if (!isReady) {
			IOException exception = new IOException(new ConcurrentModificationException());
			source.o.w(exception);
			return;
		}
		source.a();
	}

	@Override
	public void d(H0.l_2 loadEventInfo, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
	}

	@Override
	public H0.i_2 o(H0.l_2 loadEventInfo, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
		((t0.d_2) target).o.w(error);
		return H0.o_2.e;
	}

	@Override
	public I1.a_2 e(String fileName) {
		L3.g.e(fileName, "fileName");
		return new C1.a_2(((J1.e) this.target).F());
	}

	/**
	 * The selection has one placeholder, so arguments must hold exactly one value. A missing
	 * client or a RemoteException yields null rather than throwing.
	 */
	@Override
	public Cursor f(Uri uri, String[] projection, String[] arguments) {
		ContentProviderClient client = (ContentProviderClient) this.target;
		if (client == null) {
			return null;
		}
		try {
			return client.query(uri, projection, "query = ?", arguments, null, null);
		} catch (RemoteException exception) {
			Log.w("FontsProvider", "Unable to query the content provider", exception);
			return null;
		}
	}

	@Override
	public void close() {
		ContentProviderClient client = (ContentProviderClient) this.target;
		if (client != null) {
			// Releases the client acquired in the constructor; call this once.
			client.release();
		}
	}

	/**
	 * Returns the cues of the last segment starting at or before timeUs while that segment is
	 * active. An unset end keeps it active indefinitely. Before the first start, or at or after
	 * its end, the W_2.r value is returned.
	 */
	@Override
	public G a(long timeUs) {
		int index;
		E_2 empty;
		index = findSegmentIndex(timeUs);
		if (index == 0) {
			empty = G.o;
			return W_2.r;
		}
		ArrayList arrayList = (ArrayList) this.target;
		i1.a_2 cues;
		long endTimeUs;
		cues = (i1.a_2) arrayList.get(index - 1);
		endTimeUs = cues.d;
		if (endTimeUs != -9223372036854775807L) {
			if (timeUs < endTimeUs) {
				return cues.a;
			}
			empty = G.o;
			return W_2.r;
		}
		return cues.a;
	}
}
