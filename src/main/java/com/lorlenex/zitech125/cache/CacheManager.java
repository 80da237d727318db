/*
 * A process-wide singleton. It holds the car's saved place (persisted as two preference strings),
 * the phone's latest place taken from LocationEvent posts, the compass heading from the
 * orientation sensor, and an int status that other classes set and read. Sensor and location
 * changes are re-posted as bus events so screens can redraw, and getDistance combines the two
 * places. init needs MyApplication's instance to be set already, because it takes the application
 * context from it.
 */
package com.lorlenex.zitech125.cache;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;

import com.lorlenex.zitech125.MyApplication;
import com.lorlenex.zitech125.event.LocationChangeEvent;
import com.lorlenex.zitech125.event.LocationEvent;
import com.lorlenex.zitech125.event.SensorDirectionEvent;
import com.lorlenex.zitech125.event.SensorRorationChangeEvent;
import com.lorlenex.zitech125.location.GeoPoint;
import com.lorlenex.zitech125.util.PreferenceStore;

import de.greenrobot.event.EventBus;

/**
 * The car's saved place, the phone's current place and heading, and the finder's status
 * (-1 none, 1 locating, 2 unavailable, 3 ready, 4 searching).
 */
public class CacheManager {
    private static final String KEY_LATITUDE = "car_latitude";
    private static final String KEY_LONGITUDE = "car_longitude";

    /**
     * Set once by init. getInstance calls init lazily while this is still null.
     */
    private static CacheManager instance;

    private GeoPoint savedLocation;
    private GeoPoint currentLocation;
    /**
     * Stays at -1 until a saved place is loaded or a caller sets another value.
     */
    private int status = -1;
    private float heading;

    private final SensorEventListener headingListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // For the orientation sensor, values[0] is the azimuth in degrees from 0 to 360, with
            // 0 meaning magnetic north.
            heading = event.values[0];
            EventBus.getDefault().post(new SensorDirectionEvent(heading));
            EventBus.getDefault().post(new SensorRorationChangeEvent());
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private CacheManager() {
    }

    /** Runs once: loads the saved car place, registers on the bus and for the heading sensor. */
    public static synchronized void init() {
        // Runs under the class lock, so a second call returns before registering the bus or the
        // sensor a second time.
        if (instance != null)
            return;
        instance = new CacheManager();
        // The saved place and status 3 are loaded before the bus registration, so they are already
        // in place when the first event arrives.
        instance.loadSavedLocation();
        EventBus.getDefault().register(instance);
        SensorManager sm = (SensorManager) MyApplication.getInstance().getApplicationContext()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null)
            sm.registerListener(instance.headingListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public static CacheManager getInstance() {
        if (instance == null)
            init();
        return instance;
    }

    private void loadSavedLocation() {
        String lat = PreferenceStore.getInstance().getString(KEY_LATITUDE);
        String lng = PreferenceStore.getInstance().getString(KEY_LONGITUDE);
        // Both keys must be present; if only one is stored, the place stays unset and the status
        // stays -1.
        if (lat != null && lng != null) {
            savedLocation = new GeoPoint(Double.parseDouble(lat), Double.parseDouble(lng));
            status = 3;
        }
    }

    public void onEvent(LocationEvent e) {
        // A null location is ignored, so the last known place is kept.
        if (e.location == null)
            return;
        currentLocation = e.location;
        // The event carries no data; listeners read the new place back through getCurrentLocation.
        EventBus.getDefault().post(new LocationChangeEvent());
    }

    public GeoPoint getSavedLocation() {
        return savedLocation;
    }

    public GeoPoint getCurrentLocation() {
        return currentLocation;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Metres from the current place to the saved one; 0 when either is missing. */
    public float getDistance() {
        if (currentLocation == null || savedLocation == null)
            return 0;
        float[] results = new float[1];
        // distanceBetween writes the distance into results[0]. Bearings are only filled into
        // longer arrays, so a length of 1 is enough.
        Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(),
                savedLocation.getLatitude(), savedLocation.getLongitude(), results);
        return results[0];
    }

    public float getHeading() {
        return heading;
    }

    public void saveCarLocation(GeoPoint point) {
        // The place is stored as decimal strings, which loadSavedLocation parses back with
        // Double.parseDouble. The status is not changed here; the caller sets it.
        savedLocation = point;
        PreferenceStore.getInstance().put(KEY_LATITUDE, String.valueOf(point.getLatitude()));
        PreferenceStore.getInstance().put(KEY_LONGITUDE, String.valueOf(point.getLongitude()));
    }

    public void clearSavedLocation() {
        savedLocation = null;
        // With both keys removed, the next process start loads no place and keeps the status at
        // -1.
        PreferenceStore.getInstance().remove(KEY_LATITUDE);
        PreferenceStore.getInstance().remove(KEY_LONGITUDE);
        status = -1;
    }
}
