/*
 * Gives process-wide location access through a single helper built on the first getInstance call.
 * The constructor picks a provider and wires a LocationForwarder to it, so updates go out as
 * LocationEvents. It then asks for one location straight away. getLocation returns null whenever
 * fine or coarse permission is missing, and otherwise returns the provider's value. The static
 * helpers check whether GPS or network location is on, open the system location settings, and
 * clear the saved car place while posting a StatusChangeEvent.
 */
package com.lorlenex.zitech125.location2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.lorlenex.zitech125.MyApplication;
import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.event.StatusChangeEvent;
import com.lorlenex.zitech125.location.DefaultLocationProvider;
import com.lorlenex.zitech125.location.GeoPoint;
import com.lorlenex.zitech125.provider.LocationListener;
import com.lorlenex.zitech125.location.LocationProvider;
import com.lorlenex.zitech125.util.PreferenceStore;

import de.greenrobot.event.EventBus;

/**
 * <p/>
 * Note : Location service.
 */
public class LocationHelper {
    static LocationHelper instance;
    LocationManager locationManager;

    String tag = LocationHelper.class.getSimpleName();
    LocationProvider provider = null;
    int providerType = -1;

    /**
     * Built in the field initializer, so it already exists when the constructor hands it to the
     * provider.
     */
    private LocationListener listener = new LocationForwarder(this);
    Context context;

    private LocationHelper() {
        context = MyApplication.getInstance().getApplicationContext();
        lacksLocationPermission(context);
        provider = createProvider();
        provider.setLocationListener(listener);
        // Initial request at creation; the returned point is not kept here.
        getLocation();

    }

    /**
     * The first call runs the constructor, which reads the application context and the stored map
     * choice.
     */
    public static LocationHelper getInstance() {
        if (instance == null)
            instance = new LocationHelper();

        return instance;
    }

    /**
     * True when either fine or coarse location is not granted, so both are needed; fine granted
     * but coarse denied still returns true.
     */
    public static boolean lacksLocationPermission(Context context) {
        return PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context,
                                                                                                                                Manifest.permission.ACCESS_FINE_LOCATION) || PackageManager
                .PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Reads the stored map_selected_id; for 1, for 2 and for any other value under either locale,
     * every branch builds a DefaultLocationProvider on the application context.
     */
    private LocationProvider createProvider() {
        int locationType = PreferenceStore.getInstance().getInt("map_selected_id");
        if (locationType == 1) {
            return new DefaultLocationProvider(MyApplication.getInstance().getApplicationContext());

        } else if (locationType == 2) {
            return new DefaultLocationProvider(MyApplication.getInstance().getApplicationContext());

        } else {
            if (isChineseLocale()) {
                return new DefaultLocationProvider(MyApplication.getInstance().getApplicationContext());
            }
            return new DefaultLocationProvider(MyApplication.getInstance().getApplicationContext());
        }
    }

    private boolean isChineseLocale() {
        // getLanguage gives a lowercase code such as "zh", so it is uppercased before the compare.
        String language = MyApplication.getInstance().getResources().getConfiguration().locale.getLanguage();
        return ("ZH".equals(language.toUpperCase()));
    }

    public GeoPoint getLocation() {
        // Checked on every call, since permission can be revoked while the single helper lives on.
        if (lacksLocationPermission(context)) {
            return null;
        }

        return provider.getLocation();
    }

    public boolean isGpsEnabled() {
        if (locationManager == null) {
            // looked up on first use
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        // Only GPS counts here, unlike isLocationEnabled, which also accepts the network provider.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** True when the GPS or the network location provider is on. */
    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** Opens the system's location settings screen. */
    public static void enableLocation() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed because the activity is started from the application context rather than an
        // activity; without it startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().getApplicationContext().startActivity(intent);
    }

    /** Forgets the car's saved place. */
    public static void clearSavedData() {
        CacheManager.getInstance().clearSavedLocation();
        // Posted only after the cache is cleared, so bus listeners see the place already gone.
        EventBus.getDefault().post(new StatusChangeEvent());
    }

}
