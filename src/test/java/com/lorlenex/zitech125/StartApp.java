package com.lorlenex.zitech125;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lorlenex.zitech125.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: plays the host's part only. It starts StartActivity, answers the location permission
 * request as a user who allows it, runs the clock, starts each activity of the app that the app
 * starts, and writes a PNG of each screen to target/screens/. Run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Both location permissions; the grant results passed below answer them in this same order.
     */
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Counts screenshots over the whole run, so file names sort in the order taken: the first is
     * 01_StartActivity_splash.png.
     */
    private int step;

    @Test
    public void start() throws Exception {
        // First run: the splash, then the guide inside StartActivity.
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The grant is set on the application's shadow before the result is delivered. This makes
        // later permission checks agree with the answer. The results array holds one entry per
        // permission in LOCATION.
        shadowOf(start.getApplication()).grantPermissions(LOCATION);
        start.onRequestPermissionsResult(32898, LOCATION,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A zero-length idle runs only work that is already due, so this shot still shows the
        // splash.
        idle(0);
        shot(start, "splash");
        // Moving the clock 1000 ms lets the splash's delayed work run before the next shot.
        idle(1000);
        shot(start, "guide");
        followStarted(start);

        // Opening the app again: the splash, then MainActivity.
        Activity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The permission is not answered again: the first run's grant is still held by the same
        // application's shadow.
        idle(0);
        shot(again, "splash");
        idle(1000);
        followStarted(again);
    }

    /**
     * Starts, in turn, each activity of this app that the given one started; the system's request
     * to turn Bluetooth on is answered as a user who allows it.
     */
    private void followStarted(Activity from) throws Exception {
        Intent next;
        // Each call takes one intent off the application's queue, so the loop ends once nothing
        // new has been started.
        while ((next = shadowOf(from.getApplication()).getNextStartedActivity()) != null) {
            if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(next.getAction())) {
                // This intent has no component in this app, so after the adapter is turned on the
                // check below skips it.
                shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            }
            // Intents without a component, or aimed at another package such as a system screen,
            // are not built.
            if (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(from.getPackageName())) {
                continue;
            }
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The activity is built with the intent it was started with, so its extras reach it.
            Activity started = Robolectric.buildActivity(type, next).setup().get();
            idle(0);
            shot(started, "start");
            // Activities started by this one are then followed as well.
            from = started;
        }
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void shot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor is measured and laid out at exactly 480x800, the same size as the bitmap, so
        // the whole screen is drawn into it.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The "%02d" counter keeps up to 99 files in order, e.g. 03_MainActivity_start.png.
        String file = String.format("%02d_%s_%s.png", ++step, activity.getClass().getSimpleName(), name);
        FileOutputStream out = new FileOutputStream(new File(dir, file));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screen " + file + ": " + activity.getClass().getName());
    }
}
