package com.dorvera.dev.czarplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric outside the test suite, prints the window's view tree and, when a file is
 * given, draws the window into a PNG. Not a test (no surefire pattern matches the name).
 *
 * <pre>
 *   mvn -q test-compile exec:java -Dexec.args="MainActivity [out.png]"     (or TVMainActivity, or a full class name)
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: Start <MainActivity|TVMainActivity|class name> [png file]");
            System.exit(2);
        }
        String name = args[0].contains(".") ? args[0] : Start.class.getPackage().getName() + "." + args[0];
        System.setProperty("start.activity", name);
        if (args.length > 1) {
            System.setProperty("start.png", args[1]);
        }
        Result result = new JUnitCore().run(Request.method(Start.class, args.length > 1 ? "png" : "tree"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        // Robolectric and the app leave non-daemon threads behind
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Starts the activity, then runs the main looper, with short real waits for background work, until the tree has been
     * still for 2 s (the login screen logs in by itself 1 s after it shows), or for at most 10 s.
     */
    private static View start() throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(System.getProperty("start.activity"));
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        String last = "";
        for (int round = 0, still = 0; round < 40 && still < 8; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder sb = new StringBuilder();
            dump(activity.getResources(), activity.getWindow().getDecorView(), "", sb);
            still = sb.toString().equals(last) ? still + 1 : 0;
            last = sb.toString();
        }
        System.out.print(last);
        return activity.getWindow().getDecorView();
    }

    @Test
    public void tree() throws Exception {
        start();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void png() throws Exception {
        View root = start();
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        String file = System.getProperty("start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    /** One line per view: class, id name, text, visibility, bounds. */
    private static void dump(Resources res, View v, String indent, StringBuilder sb) {
        sb.append(indent).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            String name;
            try {
                name = res.getResourceName(v.getId());
            } catch (Resources.NotFoundException e) {
                name = "0x" + Integer.toHexString(v.getId());
            }
            sb.append(" id=").append(name);
        }
        if (v instanceof TextView) {
            sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        sb.append(v.getVisibility() == View.VISIBLE ? " VISIBLE" : v.getVisibility() == View.INVISIBLE ? " INVISIBLE" : " GONE");
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(res, ((ViewGroup) v).getChildAt(i), indent + "  ", sb);
            }
        }
    }
}
