/*
 * Tests the settings tab reached from MainActivity: switches that show and store PreferenceStore
 * flags, the unit switch whose change reaches an open map screen, the clear-data confirmation, and
 * rows that open other screens. openSettings grants location permission and turns Bluetooth on,
 * builds MainActivity, taps the settings tab and drains the looper. askClearData registers the
 * test object on EventBus, so onEvent counts DeviceRemoveEvent posts in the clear-data tests.
 * State is shared through the CacheManager and PreferenceStore singletons.
 */
package com.lorlenex.zitech125.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.event.DeviceRemoveEvent;
import com.lorlenex.zitech125.event.LocationEvent;
import com.lorlenex.zitech125.location.GeoPoint;
import com.lorlenex.zitech125.ui.activity.*;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.view.dialog.MessageDialog;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Counts DeviceRemoveEvent posts, but only after askClearData has registered the test on
     * EventBus.
     */
    private int removals;

    public void onEvent(DeviceRemoveEvent e) {
        removals++;
    }

    private MainActivity openSettings() {
        // These are set before setup because setup runs the activity's whole start-up lifecycle at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void switchesShowAndStoreTheirSettingsAndVersionShows() {
        // A stored false makes the sound switch start unselected. No notify value is stored here,
        // and that switch must start selected.
        PreferenceStore.getInstance().put("notify_sound_switch", false);
        MainActivity main = openSettings();
        assertFalse(main.findViewById(R.id.setting_sound_switch).isSelected());
        assertTrue(main.findViewById(R.id.setting_notify_switch).isSelected());
        main.findViewById(R.id.setting_sound_switch).performClick();
        main.findViewById(R.id.setting_notify_switch).performClick();
        assertTrue(main.findViewById(R.id.setting_sound_switch).isSelected());
        assertFalse(main.findViewById(R.id.setting_notify_switch).isSelected());
        // Each default is the opposite of the expected value, so an unwritten key fails the check.
        assertTrue(PreferenceStore.getInstance().getBoolean("notify_sound_switch", false));
        assertFalse(PreferenceStore.getInstance().getBoolean("notify_is_open", true));
        assertEquals("Version 1.0", ((TextView) main.findViewById(R.id.txt_version)).getText().toString());
    }

    @Test
    public void unitSwitchStoresUnitAndMapDistanceFollows() {
        // The car is at (31.0, 121.0) and the phone fix about 0.001 degrees north of it. Status 3
        // makes the map show a distance.
        CacheManager.getInstance().saveCarLocation(new GeoPoint(31.0, 121.0));
        CacheManager.getInstance().setStatus(3);
        LocationEvent fix = new LocationEvent();
        fix.location = new GeoPoint(31.001, 121.0);
        EventBus.getDefault().post(fix);
        MapviewActivity map = Robolectric.buildActivity(MapviewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = (TextView) map.findViewById(R.id.status_text);
        // The expected text comes from CacheManager's own distance, truncated by the int cast; for
        // example 110.4 m shows as "110 m".
        float metres = CacheManager.getInstance().getDistance();
        assertEquals((int) metres + " m", status.getText().toString());

        MainActivity main = openSettings();
        assertTrue(main.findViewById(R.id.text_unit_metric).isSelected());
        assertFalse(main.findViewById(R.id.text_unit_imperial).isSelected());
        assertFalse(main.findViewById(R.id.switch_unit).isSelected());
        // Turning the switch on selects imperial and stores false under "unit_type_name". The map
        // activity, still alive behind settings, must re-render in feet: 110.4 m would give (int)
        // 362.2 = "362 ft".
        main.findViewById(R.id.switch_unit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.switch_unit).isSelected());
        assertTrue(main.findViewById(R.id.text_unit_imperial).isSelected());
        assertFalse(main.findViewById(R.id.text_unit_metric).isSelected());
        assertFalse(PreferenceStore.getInstance().getBoolean("unit_type_name", true));
        assertEquals((int) (3.2808399 * metres) + " ft", status.getText().toString());

        // A second click stores true again and must bring the same map text back to metres.
        main.findViewById(R.id.switch_unit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceStore.getInstance().getBoolean("unit_type_name", false));
        assertEquals((int) metres + " m", status.getText().toString());
    }

    /**
     * A car is saved first so there is something to clear. Registering here makes onEvent count
     * removals in these tests only.
     */
    private MessageDialog askClearData() {
        CacheManager.getInstance().saveCarLocation(new GeoPoint(31.0, 121.0));
        EventBus.getDefault().register(this);
        openSettings().findViewById(R.id.logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog && dialog.isShowing());
        assertEquals("Clear the saved car location?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        return (MessageDialog) dialog;
    }

    @Test
    public void clearDataOnYesForgetsTheCarAndPostsDeviceRemove() {
        MessageDialog dialog = askClearData();
        // Yes must dismiss the dialog, forget the car both in CacheManager and in the stored
        // "car_latitude" string, and post exactly one DeviceRemoveEvent.
        dialog.findViewById(R.id.button_positive).performClick();
        assertFalse(dialog.isShowing());
        assertNull(CacheManager.getInstance().getSavedLocation());
        assertNull(PreferenceStore.getInstance().getString("car_latitude"));
        assertEquals(1, removals);
    }

    @Test
    public void clearDataOnCancelChangesNothing() {
        MessageDialog dialog = askClearData();
        // Cancel dismisses the dialog, leaves the car in both places and posts no removal event.
        dialog.findViewById(R.id.button_negative).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(CacheManager.getInstance().getSavedLocation());
        assertNotNull(PreferenceStore.getInstance().getString("car_latitude"));
        assertEquals(0, removals);
    }

    @Test
    public void rowsOpenTheirScreensAndShareDoesNothing() {
        MainActivity main = openSettings();
        // rows and screens are parallel arrays: each row at index i must open the screen at the
        // same index.
        int[] rows = {R.id.setting_usedesc_item_layout, R.id.setting_agreement_item_layout,
                R.id.setting_common_question_item_layout, R.id.setting_contact_us_item_layout};
        Class<?>[] screens = {UseDescActivity.class, UseragreementActivity.class,
                CommonProblemActivity.class, ContactUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // getNextStartedActivity consumes the intent, so each pass sees only the start caused
            // by its own click.
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // All earlier starts were consumed, so a null here shows the share row started nothing.
        main.findViewById(R.id.setting_share_app_layout).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
