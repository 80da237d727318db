/*
 * Hosts a map widget under a status banner, driven by the shared CacheManager state. initViews
 * creates the widget and adds its view to the map frame. initData then reads the unit preference,
 * maps the cached status to a banner and shows the cached position. Two points are kept:
 * selectedLocation, set through updateLocation, which also turns follow mode on, and
 * currentLocation, the device position. While both exist and follow mode is on, the banner shows
 * the cached distance. The onEventMainThread handlers react to location, rotation, status and unit
 * changes, and the lifecycle overrides forward to the widget.
 */
package com.lorlenex.zitech125.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.units.UnitConstants;
import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.event.LocationChangeEvent;
import com.lorlenex.zitech125.event.SensorRorationChangeEvent;
import com.lorlenex.zitech125.event.StatusChangeEvent;
import com.lorlenex.zitech125.event.UnitChangeEvent;
import com.lorlenex.zitech125.util.AppUtil;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.util.Logger;
import com.lorlenex.zitech125.location.GeoPoint;
import com.lorlenex.zitech125.ui.extend.BaseFragment;
import com.lorlenex.zitech125.ui.widget.map.DefaultMapWidget;
import com.lorlenex.zitech125.ui.widget.map.MapWidget;

public class MapFragment extends BaseFragment {

    ImageView locateButton;
    MapWidget mapWidget;
    TextView statusText;
    RelativeLayout mapContainer;
    /**
     * Set only by updateLocation; together with currentLocation it gates whether distance text can
     * be shown.
     */
    private GeoPoint selectedLocation;
    /**
     * The latest device position, taken from showLocation, the locate button or becoming visible.
     */
    private GeoPoint currentLocation;
    /**
     * While true, location and unit changes refresh the distance banner; setFollowMode mirrors it
     * into the widget.
     */
    private boolean followMode = false;
    /**
     * True shows metres, false shows feet; reloaded from the preference in initData and on unit
     * changes.
     */
    boolean useMetric = true;
    float zoomLevel = 14;

    /**
     * Leaves follow mode so later location updates do not overwrite the locating message with a
     * distance.
     */
    private void showLocating() {
        this.setFollowMode(false);
        this.statusText.setBackgroundResource(R.drawable.normal_status);
        this.statusText.setText(R.string.locating);
        this.mapWidget.setFollowMode(false);
    }

    private void showSearching() {
        this.setFollowMode(false);
        this.statusText.setBackgroundResource(R.drawable.normal_status);
        this.statusText.setText(R.string.nav_map_status_info_search);
        this.mapWidget.setFollowMode(false);
    }

    private void showReady() {
        this.statusText.setBackgroundResource(R.drawable.normal_status);
        this.statusText.setText(R.string.nav_map_status_info_ready);
    }

    /**
     * Returns whether a saved location existed; if so it becomes the selected location through
     * updateLocation, turning follow mode on.
     */
    private boolean restoreLastLocation() {
        GeoPoint location = CacheManager.getInstance().getSavedLocation();
        if (location != null) {
            this.updateLocation(location);
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    /**
     * A null location leaves the selection, follow mode and banner unchanged.
     */
    public void updateLocation(GeoPoint location) {
        if (location != null) {
            this.selectedLocation = location;
            setFollowMode(true);
            showReady();
            mapWidget.setSelectedLocation(location);
        }
    }

    public void setFollowMode(boolean followMode) {
        this.followMode = followMode;
        mapWidget.setFollowMode(followMode);
    }

    @Override
    public int getTitleId() {
        return R.string.menu_item_map;
    }

    /**
     * Skips calls made before the widget exists or with a null location; in follow mode the banner
     * is refreshed before the widget moves.
     */
    public void showLocation(GeoPoint location) {
        if ((this.mapWidget != null) && (location != null)) {
            this.currentLocation = location;
            if (this.followMode) this.refreshDistanceText();
            this.mapWidget.showLocation(location);
        }
    }

    private boolean isChineseLocale() {
        // Calling equals on the literal makes a null locale code give false rather than throw; the
        // match is case-sensitive.
        return "ZH".equals(AppUtil.getLocaleCode(getContext()));
    }

    /**
     * Creates the map widget according to the stored map selection,
     * falling back to the locale check when no selection is stored.
     */
    private MapWidget createMapWidget() {
        MapWidget mapWidget;

        int selectedMapValue = PreferenceStore.getInstance().getInt("map_selected_id");
        if (selectedMapValue == 1) {
            mapWidget = new DefaultMapWidget(getContext());
        } else if (selectedMapValue == 2) {
            mapWidget = new DefaultMapWidget(getContext());
        } else {
            if (isChineseLocale()) {
                mapWidget = new DefaultMapWidget(getContext());
            } else {
                mapWidget = new DefaultMapWidget(getContext());
            }
        }

        return mapWidget;
    }

    @Override
    protected void initData() {
        // Stored true means metric, and metric is the default when nothing is stored.
        this.useMetric = PreferenceStore.getInstance().getBoolean("unit_type_name", true);
        refreshStatus();

        // Only a non-negative cached status shows the cached position at startup.
        if (CacheManager.getInstance().getStatus() >= 0) {
            this.showLocation(CacheManager.getInstance().getCurrentLocation());
        }
    }

    @Override
    protected void bindListeners() {
        this.locateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Re-reads the cache so the map centres on the newest position even if no location
                // event has arrived.
                currentLocation = CacheManager.getInstance().getCurrentLocation();
                mapWidget.moveToLocation(currentLocation);
            }
        });
    }

    @Override
    protected void initViews() {
        this.locateButton = (ImageView) findView(R.id.locate_button);
        this.statusText = (TextView) findView(R.id.status_text);
        this.mapContainer = (RelativeLayout) findView(R.id.map_frame);
        this.mapWidget = createMapWidget();
        this.mapContainer.addView(mapWidget.getView());
    }

    private void checkLocationOrFallback() {
        // Falls back to the unavailable banner when no saved location can be restored.
        if (!restoreLastLocation()) showUnavailable();
    }

    private void showUnavailable() {
        this.statusText.setBackgroundResource(R.drawable.normal_status);
        this.statusText.setText(R.string.unavailable);
    }

    /**
     * The distance comes from CacheManager; the two points only decide whether text is shown.
     * Below 5 it shows the in-house text. Otherwise it shows a whole number in the chosen unit,
     * truncated, so 12.7 metric shows 12. Imperial multiplies by feetPerMeter before truncating.
     * Exactly 5.0 is not below the threshold, so it gets unit text, yet it is not above it either,
     * so it keeps the normal background.
     */
    private void refreshDistanceText() {
        if (this.selectedLocation != null && this.currentLocation != null) {
            float distance = CacheManager.getInstance().getDistance();

            float threshold = 5.0F;
            String text;
            if (distance < threshold) {
                text = this.getResources().getString(R.string.in_house);
            } else {
                int viewRes;
                if (this.useMetric) viewRes = R.string.meter;
                else viewRes = R.string.feet;

                String unit = getString(viewRes);
                int value;

                if (this.useMetric) value = (int) distance;
                else value = (int) (UnitConstants.feetPerMeter * distance);

                text = value + " " + unit;
            }

            int viewRes;
            if (distance > threshold) viewRes = R.drawable.delta_status;
            else viewRes = R.drawable.normal_status;

            statusText.setBackgroundResource(viewRes);
            statusText.setText(text);
        }

    }

    /**
     * Only status values 1 to 4 change the banner; any other value, including 0, leaves it as it
     * is.
     */
    private void refreshStatus() {
        switch (CacheManager.getInstance().getStatus()) {
            default:
                break;
            case 3:
                showReady();
                // May replace the ready banner: a saved location becomes the selection, and if
                // there is none the banner shows unavailable.
                this.checkLocationOrFallback();
                showLocation(CacheManager.getInstance().getCurrentLocation());
                break;
            case 2:
                showReady();
                // Overwrites the ready text set on the previous line.
                showUnavailable();
                break;
            case 1:
                showLocating();
                break;
            case 4:
                showSearching();
                break;
        }
    }

    public GeoPoint getSelectedLocation() {
        return selectedLocation;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.debug("MapFragment", "onActivityCreated");
        // Forwarded only if initViews has already created the widget.
        if (this.mapWidget != null) this.mapWidget.onCreate(savedInstanceState, false);
    }

    public void onDestroy() {
        super.onDestroy();
        Logger.debug("MapFragment", "onDestroy");
        // Forwards to the widget built in initViews.
        this.mapWidget.onDestroy();
    }

    /**
     * The event's contents are not read; the position comes from the cache, and a null one is
     * ignored.
     */
    public void onEventMainThread(LocationChangeEvent locationChangeEvent) {
        GeoPoint location = CacheManager.getInstance().getCurrentLocation();
        if (location != null) {
            this.showLocation(location);
        }
    }

    public void onEventMainThread(SensorRorationChangeEvent event) {
        // The widget reads the new rotation itself; the event is only a trigger.
        this.mapWidget.updateRotation();
    }

    public void onEventMainThread(StatusChangeEvent statusChangeEvent) {
        refreshStatus();
    }

    public void onEventMainThread(UnitChangeEvent event) {
        // Reloaded on every unit change so the next distance text uses the new unit.
        this.useMetric = PreferenceStore.getInstance().getBoolean("unit_type_name", true);
        // The distance text shows only in follow mode, so that is when it is refreshed.
        if (this.followMode) refreshDistanceText();
    }

    public void onLowMemory() {
        super.onLowMemory();
        Logger.debug("MapFragment", "onLowMemory");
        this.mapWidget.onLowMemory();
    }

    public void onResume() {
        super.onResume();
        Logger.debug("MapFragment", "onResume");
        // Keeps the widget's lifecycle in step with the fragment's.
        this.mapWidget.onResume();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the widget exists, so that case returns early.
        if (!isVisibleToUser || this.mapWidget == null) return;
        this.currentLocation = CacheManager.getInstance().getCurrentLocation();
        this.mapWidget.moveToLocation(currentLocation);
    }
}
