/*
 * Bridges the location provider to the event bus: each update becomes a LocationEvent carrying the
 * new point, posted on the default EventBus. The owning helper is stored but not read here.
 */
package com.lorlenex.zitech125.location2;

import com.lorlenex.zitech125.event.LocationEvent;
import com.lorlenex.zitech125.location.GeoPoint;
import com.lorlenex.zitech125.provider.LocationListener;

import de.greenrobot.event.EventBus;

/**
 * <p/>
 * Note : Posts each location update as a {@link LocationEvent}.
 */
class LocationForwarder implements LocationListener {
    final LocationHelper owner;

    LocationForwarder(LocationHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationChanged(GeoPoint location) {
        LocationEvent event = new LocationEvent();
        event.location = location;
        EventBus.getDefault().post(event);
    }
}
