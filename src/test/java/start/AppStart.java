/*
 * The start method keeps the order of steps, run advances time, and show saves and prints one
 * screen through save and collect. The server is stopped in finally, and its address reaches the
 * app only through the sdb.server system property. The second screen is built from the intent the
 * welcome activity started, read from its shadow.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.LocalServer;

/**
 * The host's part of the start command (`bash start`): starts the local server, launches the
 * launcher intent, lets the main looper run, saves what shows to target/screens/ and prints the
 * visible texts. On a first run the consent dialog shows; 同意 is then pressed and the next screen
 * is saved too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Port 8089 unless the start.port system property is set; sdb.server is set before any
        // activity is built, so it is already there when the launcher starts.
        LocalServer server = LocalServer.start(Integer.getInteger("start.port", 8089));
        System.setProperty("sdb.server", server.baseUrl());
        try {
            android.content.Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launch intent comes from the manifest's launcher entry; asSubclass throws
            // ClassCastException if that class is not an Activity.
            Activity welcome = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            run(1500);
            // getLatestDialog can return a dialog that was already dismissed, so only one still
            // showing counts as the consent screen.
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                show("1-consent", welcome, consent);
                View agree = consent.getWindow().getDecorView().findViewById(com.hrm.sdb.R.id.tv_agree);
                agree.performClick();
                run(1500);
            }
            // Null when the welcome screen started no activity; then the welcome screen alone is
            // saved, as 1-start.
            Intent next = shadowOf(welcome).getNextStartedActivity();
            if (next != null) {
                Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                run(3000);
                // The main screen's own dialog (the update notice, when the server has a newer version).
                Dialog shown = ShadowDialog.getLatestDialog();
                // Compared with the consent dialog because getLatestDialog still returns that one
                // when the main screen opened no dialog of its own.
                show("2-main", main, shown != null && shown.isShowing() && shown != consent ? shown : null);
            } else {
                show("1-start", welcome, null);
            }
        } finally {
            server.stop();
        }
    }

    private static void run(long millis) throws InterruptedException {
        // Steps are 100 ms, so 1500 gives 15 steps and 150 rounds up to 2; each step also sleeps
        // 20 ms of real time so background threads can post their results before the next step.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void show(String name, Activity activity, Dialog dialog) throws Exception {
        save(name, activity.getWindow().getDecorView().getRootView());
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        if (dialog != null) {
            save(name + "-dialog", dialog.getWindow().getDecorView());
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("== " + name + ": " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees add
        // no text; the walk is depth-first, in child order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void save(String name, View root) throws Exception {
        // A view that was never laid out has zero size, and createBitmap throws for a zero width
        // or height, so such a view is skipped without writing a file.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + out.getPath());
    }
}
