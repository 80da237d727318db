package com.lorlenex.zitech125.ui.widget.map;

import android.os.Bundle;
import android.view.View;

import com.lorlenex.zitech125.location.GeoPoint;

/** The map shown by MapFragment. */
public interface MapWidget {

    /**
     * The view to add to the layout; DefaultMapWidget returns itself.
     */
    View getView();

    void setFollowMode(boolean followMode);

    /** The car's saved place. */
    void setSelectedLocation(GeoPoint location);

    /** The phone's current place. */
    void showLocation(GeoPoint location);

    /**
     * Recentres on location; DefaultMapWidget ignores null.
     */
    void moveToLocation(GeoPoint location);

    void updateRotation();

    void onCreate(Bundle savedInstanceState, boolean restored);

    void onDestroy();

    void onLowMemory();

    void onResume();
}
