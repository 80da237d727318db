/*
 * Callback for each new place that a LocationProvider reports.
 */
package com.lorlenex.zitech125.provider;

import com.lorlenex.zitech125.location.GeoPoint;

public interface LocationListener {
    void onLocationChanged(GeoPoint location);
}
