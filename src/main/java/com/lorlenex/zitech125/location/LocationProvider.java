/*
 * A source that pushes place changes to one listener and also answers on-demand reads.
 */
package com.lorlenex.zitech125.location;

import com.lorlenex.zitech125.provider.LocationListener;

public interface LocationProvider {
    void setLocationListener(LocationListener listener);

    GeoPoint getLocation();
}
