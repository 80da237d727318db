package com.lorlenex.zitech125.location2;

import com.lorlenex.zitech125.event.LocationEvent;
import com.lorlenex.zitech125.provider.LocationData;
import com.lorlenex.zitech125.provider.LocationListener;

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
    public void onLocationChanged(LocationData location) {
        LocationEvent event = new LocationEvent();
        event.location = location;
        c.a.a.e_2.a().a(event);
    }
}
