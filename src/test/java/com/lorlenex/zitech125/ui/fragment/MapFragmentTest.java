/*
 * Tests the map screen hosted by MapviewActivity: the status text for each cached status, the
 * distance text and background as phone locations arrive, and how the map is drawn. start seeds
 * CacheManager with a car at (0, 0) and a status before building the activity. post sends an
 * EventBus event and drains the main looper, and phoneAt posts a phone fix at a given latitude on
 * longitude 0 and checks the text and background that result. Native graphics mode makes pixel
 * read real rendered colours, so marker positions can be checked on screen.
 */
package com.lorlenex.zitech125.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.event.LocationEvent;
import com.lorlenex.zitech125.event.StatusChangeEvent;
import com.lorlenex.zitech125.event.UnitChangeEvent;
import com.lorlenex.zitech125.location.GeoPoint;
import com.lorlenex.zitech125.ui.activity.MapviewActivity;
import com.lorlenex.zitech125.util.PreferenceStore;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapFragmentTest {
    private MapviewActivity activity;
    private TextView status;

    /**
     * The car and status are set before setup so the first render already sees them.
     */
    private void start(int cacheStatus) {
        CacheManager.getInstance().saveCarLocation(new GeoPoint(0, 0));
        CacheManager.getInstance().setStatus(cacheStatus);
        activity = Robolectric.buildActivity(MapviewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        status = (TextView) activity.findViewById(R.id.status_text);
    }

    private void post(Object event) {
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Backgrounds are compared by ConstantState because each getDrawable call returns a new
     * Drawable, while drawables loaded from the same resource share their constant state.
     */
    private void phoneAt(double lat, String text, int background) {
        LocationEvent e = new LocationEvent();
        e.location = new GeoPoint(lat, 0);
        post(e);
        assertEquals(text, status.getText().toString());
        assertSame(activity.getResources().getDrawable(background).getConstantState(),
                status.getBackground().getConstantState());
    }

    @Test
    public void eachStatusShowsItsText() {
        start(-1);
        // With the car cleared, status 3 must read "unavailable". Before the fourth case the loop
        // saves the car again, so the same status 3 then reads "ready".
        CacheManager.getInstance().clearSavedLocation();
        int[][] cases = {{4, R.string.nav_map_status_info_search}, {3, R.string.unavailable},
                {1, R.string.locating}, {3, R.string.nav_map_status_info_ready}, {2, R.string.unavailable}};
        for (int[] c : cases) {
            if (c[1] == R.string.nav_map_status_info_ready)
                CacheManager.getInstance().saveCarLocation(new GeoPoint(0, 0));
            CacheManager.getInstance().setStatus(c[0]);
            post(new StatusChangeEvent());
            assertEquals(activity.getString(c[1]), status.getText().toString());
        }
    }

    @Test
    public void distanceInMetresOrFeetWithFiveMetreEdge() {
        start(3);
        // 0.0005 degrees of latitude comes out between 55 and 56 m and shows truncated as "55 m"
        // on the delta background. About 5 m shows "5 m" on the normal background, and 0.00002
        // degrees, about 2 m, shows the in-house text.
        phoneAt(0.0005, "55 m", R.drawable.delta_status);
        phoneAt(4.5218474e-5, "5 m", R.drawable.normal_status);
        phoneAt(0.00002, activity.getString(R.string.in_house), R.drawable.normal_status);
        // A stored false selects feet, and UnitChangeEvent makes the screen pick it up: the same
        // distance of about 55.2 m then shows as "181 ft".
        PreferenceStore.getInstance().put("unit_type_name", false);
        post(new UnitChangeEvent());
        phoneAt(0.0005, "181 ft", R.drawable.delta_status);
    }

    @Test
    public void locateMovesMapToPhoneAndMapTurnsWithHeading() {
        // The orientation sensor is added and the application's onCreate run again before the
        // activity starts, so start-up code that looks for that sensor finds it.
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService("sensor");
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        ((ShadowSensorManager) shadowOf(sm)).addSensor(orientation);
        RuntimeEnvironment.getApplication().onCreate();
        start(3);
        View locate = activity.findViewById(R.id.locate_button);
        View map = ((ViewGroup) activity.findViewById(R.id.map_frame)).getChildAt(0);
        // x and y are the map view's centre. car and phone are the marker colours that the pixel
        // checks look for.
        int x = map.getWidth() / 2, y = map.getHeight() / 2, car = Color.rgb(0xE5, 0x39, 0x35), phone = Color.rgb(0x1E, 0x88, 0xE5);

        phoneAt(0.0005, "55 m", R.drawable.delta_status);
        // Locate centres the map on the phone at about 55 m north of the car. After the phone
        // moves to about 110 m, the map stays where it was: the phone draws 55 px above the centre
        // and the car 55 px below, about one pixel per metre.
        locate.performClick();
        phoneAt(0.001, "110 m", R.drawable.delta_status);
        assertEquals(phone, pixel(map, x, y - 55));
        assertEquals(car, pixel(map, x, y + 55));
        // A second locate click re-centres on the phone, which puts the car 110 px straight below
        // it.
        locate.performClick();
        assertEquals(phone, pixel(map, x, y));
        assertEquals(car, pixel(map, x, y + 110));

        // A heading of 90 turns the map, so the car, which was 110 px below the centre, now draws
        // 110 px to the right.
        shadowOf(sm).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[] {90, 0, 0}).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(car, pixel(map, x + 110, y));
    }

    /**
     * Each call renders the whole view into a new ARGB bitmap and reads one pixel, so the result
     * reflects the latest state after the looper was idled.
     */
    private static int pixel(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }
}
