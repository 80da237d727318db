/*
 * Tests MainActivity's tabs, compass, parking alert, parking photo and covers. Each test starts
 * the activity with a chosen Bluetooth state, clicks views and posts EventBus events, then reads
 * views, fragments, dialogs and started intents. Each click and post is followed by idling the
 * main looper, so handlers and fragment transactions have run before the checks. The pending alert
 * and the photo must outlive an activity, so some tests start a second MainActivity to see them
 * shown again. The test object records TabChangeEvent values once it registers on the bus.
 */
package com.lorlenex.zitech125.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.event.GetCarLocationResultEvent;
import com.lorlenex.zitech125.event.LocationEvent;
import com.lorlenex.zitech125.event.StatusChangeEvent;
import com.lorlenex.zitech125.event.TabChangeEvent;
import com.lorlenex.zitech125.location.GeoPoint;
import com.lorlenex.zitech125.location2.LocationHelper;
import com.lorlenex.zitech125.ui.fragment.LocationFailFragment;
import com.lorlenex.zitech125.ui.fragment.OpenBluetoothFragment;
import com.lorlenex.zitech125.ui.fragment.SettingFragment;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.view.dialog.PhotoMenuDialog;
import com.lorlenex.zitech125.view.dialog.TimeAlertDialog;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Tab indices in the order they were posted; the list fills only after the test registers.
     */
    private final List<Integer> tabs = new ArrayList<Integer>();

    public void onEvent(TabChangeEvent e) {
        tabs.add(e.tab);
    }

    /**
     * Sets the adapter's Bluetooth state before creating, starting and resuming, then idles. The
     * controller is returned so that a test can pause and resume the activity later.
     */
    private static ActivityController<MainActivity> start(boolean bluetoothOn) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    @Test
    public void tabsPostTheirIndexAndShowTheirPage() {
        MainActivity main = start(true).get();
        // Registered after start, so only tab changes caused by the clicks below are recorded: map
        // gives 1, settings 2 and compass 0.
        EventBus.getDefault().register(this);
        click(main, R.id.tab_map);
        // The map tab opens MapviewActivity rather than showing a page in place.
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(MapviewActivity.class.getName(), map.getComponent().getClassName());
        click(main, R.id.tab_setting);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.setting_container)
                instanceof SettingFragment);
        // The settings page hides the compass panel and sets the toolbar title.
        assertEquals(View.GONE, main.findViewById(R.id.compass_panel).getVisibility());
        assertEquals(main.getString(R.string.title_setting),
                ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        click(main, R.id.tab_compass);
        assertEquals(View.VISIBLE, main.findViewById(R.id.compass_panel).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.setting_container).getVisibility());
        assertEquals(Arrays.asList(1, 2, 0), tabs);
    }

    @Test
    public void compassFollowsStatusPlacesAndHeading() throws Exception {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sm).addSensor(orientation);
        // A phone with a heading sensor: CacheManager starts again and registers for it.
        Field instance = CacheManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MainActivity main = start(true).get();
        CacheManager cache = CacheManager.getInstance();
        // Car at latitude 0, longitude 0.001, with status 3; the StatusChangeEvent makes the
        // screen read them.
        cache.saveCarLocation(new GeoPoint(0, 0.001));
        cache.setStatus(3);
        EventBus.getDefault().post(new StatusChangeEvent());
        idle();
        ImageView ring = (ImageView) main.findViewById(R.id.compass_rotating_ring);
        View outer = main.findViewById(R.id.compass_outer_ring);
        ImageView north = (ImageView) main.findViewById(R.id.compass_north_arrow);
        // The car's place before the phone's first fix: searching, not lost.
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertEquals(R.drawable.ic_compass_pan_white, shadowOf(north.getDrawable()).getCreatedFromResId());
        // Phone fix at (0, 0): the car lies due east, a bearing of 90°, so the ring turns to 90.
        LocationEvent here = new LocationEvent();
        here.location = new GeoPoint(0, 0);
        EventBus.getDefault().post(here);
        idle();
        assertEquals(View.VISIBLE, outer.getVisibility());
        assertEquals(R.drawable.ic_compass_green_ring_red_middle,
                shadowOf(ring.getDrawable()).getCreatedFromResId());
        assertEquals(90f, ring.getRotation(), 0.5f);
        // A heading of 30° turns the ring to 90 − 30 = 60°, so it still points at the car relative
        // to the phone.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {30, 0, 0}).build());
        idle();
        assertEquals(60f, ring.getRotation(), 0.5f);

        // Each row holds a status, the expected ring visibility and the expected north-arrow
        // drawable. In each of these states the ring must return to a rotation of 0.
        int[][] states = {{4, View.VISIBLE, R.drawable.ic_compass_pan_white},
                {2, View.GONE, R.drawable.ic_icon_compass_missing},
                {1, View.VISIBLE, R.drawable.ic_compass_pan_white}};
        for (int[] s : states) {
            cache.setStatus(s[0]);
            EventBus.getDefault().post(new StatusChangeEvent());
            idle();
            assertEquals(s[1], ring.getVisibility());
            assertEquals(s[2], shadowOf(north.getDrawable()).getCreatedFromResId());
            assertEquals(0f, ring.getRotation(), 0f);
        }
        // Clearing the saved data must hide the ring and show the missing icon, as status 2 does.
        LocationHelper.clearSavedData();
        idle();
        assertEquals(View.GONE, ring.getVisibility());
        assertEquals(R.drawable.ic_icon_compass_missing, shadowOf(north.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void parkAlertControlOpensTimeAlertDialog() {
        MainActivity main = start(true).get();
        click(main, R.id.park_alert_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog created, so that dialog must be the alert dialog
        // and must be showing.
        assertTrue(dialog instanceof TimeAlertDialog && dialog.isShowing());
    }

    /**
     * Opens the alert dialog, clicks the given dialog buttons in order, then idles.
     */
    private static void setAlert(MainActivity main, int... buttonIds) {
        click(main, R.id.park_alert_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : buttonIds) {
            dialog.findViewById(id).performClick();
        }
        idle();
    }

    @Test
    public void pendingParkAlertShowsOpensCountdownAndHidesWhenCleared() {
        MainActivity main = start(true).get();
        TextView pending = (TextView) main.findViewById(R.id.park_alert_pending);
        assertEquals(View.GONE, pending.getVisibility());
        setAlert(main, R.id.btn_45_minutes, R.id.btn_confirm);
        assertEquals(View.VISIBLE, pending.getVisibility());
        // Builds the expected text from the stored alert time, formatted with the device's time
        // format.
        String at = DateFormat.getTimeFormat(main)
                .format(new Date(PreferenceStore.getInstance().getLong("last_set_alert_time")));
        assertEquals(main.getString(R.string.alert_pending, at), pending.getText().toString());
        // A second MainActivity shows the pending line too, so the alert is read back rather than
        // kept only in the first activity.
        assertEquals(View.VISIBLE, start(true).get().findViewById(R.id.park_alert_pending).getVisibility());

        click(main, R.id.park_alert_pending);
        Intent countdown = shadowOf(main).getNextStartedActivity();
        assertEquals(TimeAlertActivity.class.getName(), countdown.getComponent().getClassName());
        TimeAlertActivity alert = Robolectric.buildActivity(TimeAlertActivity.class, countdown).setup().get();
        // Cancelling asks for confirmation. The positive button of the latest dialog confirms,
        // which must close the countdown and hide the pending line on the first screen.
        click(alert, R.id.cancelButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        idle();
        assertTrue(alert.isFinishing());
        assertEquals(View.GONE, pending.getVisibility());

        setAlert(main, R.id.btn_45_minutes, R.id.btn_confirm);
        assertEquals(View.VISIBLE, pending.getVisibility());
        // Pressing clear in the dialog, with no confirm, also hides the line.
        setAlert(main, R.id.btn_clear);
        assertEquals(View.GONE, pending.getVisibility());
    }

    /**
     * Takes the camera request made by the last click and answers it with the picture in the
     * "data" extra. It then checks that the photo view shows that same bitmap and that the hint is
     * hidden.
     */
    private static void answerCamera(MainActivity main, Bitmap picture) {
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        idle();
        ImageView photo = (ImageView) main.findViewById(R.id.park_photo);
        assertSame(picture, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        assertEquals(View.GONE, main.findViewById(R.id.park_photo_hint).getVisibility());
    }

    @Test
    public void photoIsTakenRetakenAndDeleted() {
        MainActivity main = start(true).get();
        click(main, R.id.park_photo);
        answerCamera(main, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        // A new activity still hides the hint, so the photo is kept beyond the activity that took
        // it.
        MainActivity again = start(true).get();
        assertEquals(View.GONE, again.findViewById(R.id.park_photo_hint).getVisibility());

        // With a photo set, a tap opens the menu instead of the camera; retake must close the menu
        // and start the camera again.
        click(again, R.id.park_photo);
        PhotoMenuDialog menu = (PhotoMenuDialog) ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.retake).performClick();
        idle();
        assertFalse(menu.isShowing());
        answerCamera(again, Bitmap.createBitmap(6, 5, Bitmap.Config.ARGB_8888));

        click(again, R.id.park_photo);
        ((PhotoMenuDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.delete).performClick();
        idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.park_photo_hint).getVisibility());
        click(again, R.id.park_photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE,
                shadowOf(again).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void bluetoothOffCoversContentUntilItIsOn() {
        ActivityController<MainActivity> c = start(false);
        assertTrue(c.get().getSupportFragmentManager().findFragmentById(R.id.cover_container)
                instanceof OpenBluetoothFragment);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Pausing and resuming after Bluetooth is turned on must remove the cover.
        c.pause().resume();
        idle();
        assertNull(c.get().getSupportFragmentManager().findFragmentById(R.id.cover_container));
    }

    @Test
    public void failedCarLocationShowsCoverThatBackRemoves() {
        MainActivity main = start(true).get();
        // A success event adds no cover.
        EventBus.getDefault().post(new GetCarLocationResultEvent(true));
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.cover_container));
        EventBus.getDefault().post(new GetCarLocationResultEvent(false));
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.cover_container)
                instanceof LocationFailFragment);
        // The cover is on the back stack, so back removes it and leaves MainActivity open.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        main.onBackPressed();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.cover_container));
        assertFalse(main.isFinishing());
    }
}
