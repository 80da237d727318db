/*
 * An immutable latitude and longitude pair. No range check is done, so any double is kept exactly
 * as given.
 */
package com.lorlenex.zitech125.location;

/**
 * One place on earth, in degrees.
 */
public class GeoPoint {
    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
