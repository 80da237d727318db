/*
 * Tests how phone location fixes and Bluetooth link changes become the current place, the saved
 * car place and a status number in CacheManager, and which EventBus events they post. The test
 * object registers itself on the bus and records every event in order, and event() picks the first
 * one of a given type. gps() sets up the location side and acl() sends the system's link
 * broadcasts for one fixed device, so each test calls gps() first. Status numbers are compared as
 * plain values: 3 after a drop with a fix, 2 after a drop without one, 4 after reconnecting.
 */
package com.lorlenex.zitech125.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.lorlenex.zitech125.bluetooth.BluetoothLeService;
import com.lorlenex.zitech125.event.*;
import com.lorlenex.zitech125.location.GeoPoint;
import com.lorlenex.zitech125.location2.LocationHelper;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarPlaceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();

    /**
     * Receives every event posted on the default bus, since each event class extends Object; it is
     * active only once gps() has registered this object.
     */
    public void onEvent(Object e) {
        events.add(e);
    }

    /**
     * Returns the first recorded event of the type, or null if none arrived; later events of the
     * same type are ignored.
     */
    private <T> T event(Class<T> type) {
        for (Object e : events)
            if (type.isInstance(e))
                return type.cast(e);
        return null;
    }

    /**
     * Grants location permission only when granted is true, then enables GPS and registers for
     * events before creating LocationHelper. A lat of 0 means no fix is sent; any other value
     * delivers one fix at that latitude and longitude 11.5, then runs the main looper so its
     * handlers finish.
     */
    private ShadowLocationManager gps(boolean granted, double lat) {
        if (granted)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Registering comes before LocationHelper is created, so events posted while it starts are
        // recorded too.
        EventBus.getDefault().register(this);
        LocationHelper.getInstance();
        if (lat != 0) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(11.5);
            fix.setTime(System.currentTimeMillis());
            lm.simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return lm;
    }

    private void acl(String action) {
        // The same address is used on every call, so the disconnect and the connect refer to one
        // device.
        BluetoothDevice car = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB");
        app.sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, car));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fixBecomesCurrentPlace() {
        gps(true, 48.1);
        GeoPoint p = CacheManager.getInstance().getCurrentLocation();
        assertEquals(48.1, p.getLatitude(), 0);
        assertSame(p, event(LocationEvent.class).location);
        assertNotNull(event(LocationChangeEvent.class));
    }

    @Test
    public void withoutPermissionNothingIsAskedAndNothingFails() {
        ShadowLocationManager lm = gps(false, 48.1);
        assertNull(LocationHelper.getInstance().getLocation());
        // No update listener on the location manager shows that no updates were requested without
        // permission.
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
        assertNull(CacheManager.getInstance().getCurrentLocation());
        assertTrue(events.isEmpty());
    }

    @Test
    public void linkDropSavesCarPlaceWhichOutlivesRestart() {
        gps(true, 48.1);
        // BluetoothLeService is created before the broadcast; the checks below rely on what
        // happens once the broadcast reaches it.
        Robolectric.buildService(BluetoothLeService.class).create();
        acl(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        assertEquals(48.1, CacheManager.getInstance().getSavedLocation().getLatitude(), 0);
        assertEquals(3, CacheManager.getInstance().getStatus());
        assertTrue(event(GetCarLocationResultEvent.class).locationSucc);
        assertFalse(event(BluetoothConnectedEvent.class).isConnected);
        assertNotNull(event(StatusChangeEvent.class));

        // Cleared so the checks after reconnecting see only events caused by the connect.
        events.clear();
        acl(BluetoothDevice.ACTION_ACL_CONNECTED);
        assertTrue(event(BluetoothConnectedEvent.class).isConnected);
        assertEquals(4, CacheManager.getInstance().getStatus());
        assertNotNull(event(StatusChangeEvent.class));

        // Running onCreate again goes through TestMyApplication, which drops the singletons. The
        // new instances must therefore give back the saved place and status 3, the value set at
        // the drop, even though the link has since reconnected.
        app.onCreate();
        GeoPoint car = CacheManager.getInstance().getSavedLocation();
        assertEquals(48.1, car.getLatitude(), 0);
        assertEquals(11.5, car.getLongitude(), 0);
        assertEquals(3, CacheManager.getInstance().getStatus());
    }

    @Test
    public void linkDropWithoutFixGivesUnavailable() {
        gps(true, 0);
        Robolectric.buildService(BluetoothLeService.class).create();
        acl(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        assertNull(CacheManager.getInstance().getSavedLocation());
        assertEquals(2, CacheManager.getInstance().getStatus());
        assertFalse(event(GetCarLocationResultEvent.class).locationSucc);
        assertNotNull(event(StatusChangeEvent.class));
    }

    @Test
    public void distanceInMetresAndHeadingFromSensor() {
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        ((ShadowSensorManager) shadowOf(sm)).addSensor(orientation);
        // Run after the sensor is added, so the singletons are made afresh while the sensor
        // exists.
        app.onCreate();
        CacheManager.getInstance().saveCarLocation(new GeoPoint(48.101, 11.5));
        gps(true, 48.1);
        // The car is at 48.101 and the phone at 48.1, both at longitude 11.5. 0.001° of latitude
        // is 6,371,000 m × π / 180 × 0.001 ≈ 111.2 m.
        assertEquals(111.2, CacheManager.getInstance().getDistance(), 0.1);

        shadowOf(sm).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[] {90, 0, 0}).build());
        // The orientation sensor's first value, 90, is reported as the heading in degrees.
        assertEquals(90, event(SensorDirectionEvent.class).degrees, 0);
        assertNotNull(event(SensorRorationChangeEvent.class));
    }
}
