/*
 * Wraps one GeoPoint in a public field, null until assigned.
 */
package com.lorlenex.zitech125.event;

import com.lorlenex.zitech125.location.GeoPoint;

public class LocationEvent {
    public GeoPoint location;
}
