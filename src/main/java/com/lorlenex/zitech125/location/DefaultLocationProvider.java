/*
 * Implements LocationProvider over the platform LocationManager, using the GPS and network
 * providers. Updates start lazily and only once: when a listener is set, or getLocation is called,
 * while the permission is held. Fixes from either provider become GeoPoints pushed to the single
 * listener. getLocation answers from last-known fixes instead.
 */
package com.lorlenex.zitech125.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.lorlenex.zitech125.location2.LocationHelper;
import com.lorlenex.zitech125.provider.LocationListener;

/**
 * Location from the platform LocationManager (GPS and network). Does nothing while the
 * location permission is missing.
 */
public class DefaultLocationProvider implements LocationProvider {
    /**
     * The order matters only on ties, because a later provider replaces the best fix only when its
     * fix is strictly newer.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager locationManager;
    private LocationListener listener;
    /**
     * Never cleared, so updates are requested at most once and are never stopped here.
     */
    private boolean updatesRequested = false;

    private final android.location.LocationListener platformListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Only latitude and longitude are passed on; the time, accuracy and other fields of
            // the fix are dropped.
            if (listener != null && location != null)
                listener.onLocationChanged(new GeoPoint(location.getLatitude(), location.getLongitude()));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public DefaultLocationProvider(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void setLocationListener(LocationListener listener) {
        this.listener = listener;
        // If the listener is set before the permission is granted, it gets nothing until a later
        // getLocation or setLocationListener call finds the permission and starts updates.
        requestUpdates();
    }

    /** The newest last-known fix of GPS and network, or null. */
    @Override
    public GeoPoint getLocation() {
        if (LocationHelper.lacksLocationPermission(context))
            return null;
        requestUpdates();
        Location best = null;
        for (String provider : PROVIDERS) {
            // Skips providers the device lacks, because getLastKnownLocation throws for a provider
            // that does not exist.
            if (!locationManager.getAllProviders().contains(provider))
                continue;
            Location l = locationManager.getLastKnownLocation(provider);
            // Keeps the fix with the larger timestamp. With GPS at time 5000 and network at 8000,
            // the network fix wins regardless of accuracy.
            if (l != null && (best == null || l.getTime() > best.getTime()))
                best = l;
        }
        return best == null ? null : new GeoPoint(best.getLatitude(), best.getLongitude());
    }

    /** Starts updates once a listener is set and the permission is granted. */
    private void requestUpdates() {
        if (updatesRequested || listener == null || LocationHelper.lacksLocationPermission(context))
            return;
        for (String provider : PROVIDERS) {
            // Each present provider reports every 1000 ms with no minimum distance. Results are
            // delivered on the main looper, so the listener runs on the UI thread.
            if (locationManager.getAllProviders().contains(provider))
                locationManager.requestLocationUpdates(provider, 1000, 0, platformListener, Looper.getMainLooper());
        }
        updatesRequested = true;
    }
}
