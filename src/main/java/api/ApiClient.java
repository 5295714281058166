/*
 * Sends authenticated HTTP GETs to the backend and hands each outcome to a callback. Every public
 * method builds the URL and the Basic authorization header on the calling thread. It then runs
 * get() on the shared pool, turns the body into a JSON array, nothing, or a bitmap, and posts the
 * result through onMain. Failures become a message through describe(): request and login pass it
 * to onErrorResponse, while loadImage only logs it.
 */
package api;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import app.api.ApiCallback;
import app.api.BitmapTarget;
import app.work.ids.SettingsStore;

import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * REST client of the backend. The server address and the credentials are read from the stored
 * settings at each call, so saved settings take effect at once. Requests run on a background
 * thread; callbacks run on the main thread.
 */
public class ApiClient implements Serializable {
    /**
     * A cached pool starts a thread when none is idle and reuses idle ones; daemon threads do not
     * hold the VM open.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "api-client");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Left out of serialization; read only to open the settings store at each call.
     */
    public transient Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    public void request(String path, ApiCallback callback) {
        // Host, port, SSL flag and credentials are read here, before the task is queued, so a
        // request uses the settings as they were at call time.
        SettingsStore store = new SettingsStore(context, 18);
        String url = baseUrl(store) + path;
        String auth = storedAuth(store);
        EXECUTOR.execute(() -> {
            try {
                // The UTF-8 body must be a JSON array; an object or other text throws
                // JSONException, which reaches onErrorResponse.
                JSONArray array = new JSONArray(new String(get(url, auth), StandardCharsets.UTF_8));
                onMain(() -> callback.handleResponse(array));
            } catch (IOException | JSONException e) {
                onMain(() -> callback.onErrorResponse(new VolleyError(describe(e))));
            }
        });
    }

    /**
     * Checks the given credentials (not the stored ones); success is an empty array.
     */
    public void login(String user, String password, ApiCallback callback) {
        String url = baseUrl(new SettingsStore(context, 18)) + "/api/client/login";
        // Built from the arguments, so credentials can be checked before they are stored.
        String auth = basic(user, password);
        EXECUTOR.execute(() -> {
            try {
                get(url, auth);
                // Reached only when get() returned after a 2xx status; the body is dropped.
                onMain(() -> callback.handleResponse(new JSONArray()));
            } catch (IOException e) {
                onMain(() -> callback.onErrorResponse(new VolleyError(describe(e))));
            }
        });
    }

    /**
     * A failed or undecodable image is only logged; the target hears of images only.
     */
    public void loadImage(String path, BitmapTarget target) {
        SettingsStore store = new SettingsStore(context, 18);
        String url = baseUrl(store) + path;
        String auth = storedAuth(store);
        EXECUTOR.execute(() -> {
            try {
                byte[] data = get(url, auth);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // decodeByteArray gives null for bytes it cannot decode; as an IOException that
                // case takes the same logging path as a failed GET.
                if (bitmap == null) throw new IOException("not an image: " + path);
                onMain(() -> target.setBitmap(bitmap));
            } catch (IOException e) {
                Log.w("ApiClient", "image " + path + ": " + describe(e));
            }
        });
    }

    private static String baseUrl(SettingsStore store) {
        SharedPreferences prefs = (SharedPreferences) store.preferences;
        if (store.isUseSsl()) {
            return "https://" + store.getHost() + ":" + prefs.getString("PORT_SSL", "8443");
        }
        return "http://" + store.getHost() + ":" + prefs.getString("PORT", "8080");
    }

    private static String storedAuth(SettingsStore store) {
        SharedPreferences prefs = (SharedPreferences) store.preferences;
        return basic(prefs.getString("USERNAME", "demo"), prefs.getString("PASSWORD", "demo"));
    }

    private static String basic(String user, String password) {
        // NO_WRAP keeps the Base64 text on one line; the default flags add line breaks, which do
        // not belong in a header value.
        return "Basic " + Base64.encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * GETs url and returns the body; any status other than 2xx is an IOException naming it.
     */
    private static byte[] get(String url, String auth) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // A timeout surfaces as SocketTimeoutException, an IOException subclass.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Authorization", auth);
            int status = connection.getResponseCode();
            // Integer division keeps the hundreds digit: 204 / 100 = 2 passes, while 404 / 100 = 4
            // throws "HTTP 404" plus the server's reason phrase.
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The exact-class test means subclasses such as SocketTimeoutException or UnknownHostException
     * get their simple name put in front of the message.
     */
    private static String describe(Exception e) {
        // A bad HTTP status is told by its own message; other failures also name their kind.
        return e.getClass() == IOException.class ? e.getMessage() : e.getClass().getSimpleName() + ": " + e.getMessage();
    }

    private static void onMain(Runnable runnable) {
        // Callbacks run on the main looper after its current work, in the order they were posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
