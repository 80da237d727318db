/*
 * Subscribes to the event bus for its lifetime and redraws the compass from CacheManager whenever
 * the status, the phone's place or the heading changes. Tab clicks go through the bus as
 * TabChangeEvent: the map tab opens a separate activity, while the compass and settings tabs swap
 * two views in place. It also keeps one parking photo in app-private storage and shows a pending
 * parking alert time. It covers the screen with fragments when Bluetooth is off or the car's place
 * could not be found.
 */
package com.lorlenex.zitech125.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.event.GetCarLocationResultEvent;
import com.lorlenex.zitech125.event.LocationChangeEvent;
import com.lorlenex.zitech125.event.ParkAlertTimeEvent;
import com.lorlenex.zitech125.event.PhotoMenuActionEvent;
import com.lorlenex.zitech125.event.SensorDirectionEvent;
import com.lorlenex.zitech125.event.StatusChangeEvent;
import com.lorlenex.zitech125.event.TabChangeEvent;
import com.lorlenex.zitech125.event.VerifyStoragePermissionEvent;
import com.lorlenex.zitech125.location.GeoPoint;
import com.lorlenex.zitech125.location2.LocationHelper;
import com.lorlenex.zitech125.ui.extend.CustomToolbarActivity;
import com.lorlenex.zitech125.ui.fragment.LocationFailFragment;
import com.lorlenex.zitech125.ui.fragment.OpenBluetoothFragment;
import com.lorlenex.zitech125.ui.fragment.SettingFragment;
import com.lorlenex.zitech125.ui.widget.CompassView;
import com.lorlenex.zitech125.upgrade.UpdateManager;
import com.lorlenex.zitech125.util.PermissionUtils;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.view.dialog.PhotoMenuDialog;
import com.lorlenex.zitech125.view.dialog.TimeAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Main screen: compass panel (compass, parking alert, parking photo), map and settings tabs,
 * and the Bluetooth-off and location-fail covers.
 */
public class MainActivity extends CustomToolbarActivity {

    /**
     * onActivityResult compares against this request code to tell camera results apart from
     * others.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;

    private TextView[] tabs;
    private View compassPanel;
    private View settingContainer;
    private CompassView compass;
    private ImageView photoView;
    private View photoHint;
    private TextView alertPending;
    private SettingFragment settingFragment;
    /**
     * This is non-null exactly while the Bluetooth-off cover is added; onResume checks it to add
     * or remove the cover only once.
     */
    private OpenBluetoothFragment bluetoothFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LocationHelper.getInstance();
        // Checks for an app update each time this activity is created.
        new UpdateManager(this).checkUpdate();
        // After registration, EventBus delivers posts to the onEventMainThread methods below on
        // the UI thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews() {
        // The array order is the tab index: 0 compass, 1 map, 2 settings. TabChangeEvent and
        // showTab use the same numbers.
        tabs = new TextView[] { (TextView) findViewById(R.id.tab_compass),
                (TextView) findViewById(R.id.tab_map), (TextView) findViewById(R.id.tab_setting) };
        compassPanel = findViewById(R.id.compass_panel);
        settingContainer = findViewById(R.id.setting_container);
        compass = (CompassView) findViewById(R.id.compass_view);
        photoView = (ImageView) findViewById(R.id.park_photo);
        photoHint = findViewById(R.id.park_photo_hint);
        alertPending = (TextView) findViewById(R.id.park_alert_pending);
    }

    @Override
    public void setListeners() {
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each anonymous listener posts its own index rather than
            // the loop variable.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    EventBus.getDefault().post(new TabChangeEvent(index));
                }
            });
        }
        findViewById(R.id.park_alert_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new TimeAlertDialog(MainActivity.this).show();
            }
        });
        alertPending.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, TimeAlertActivity.class));
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // If a photo is saved, a tap opens the retake/delete menu, whose choice comes back
                // as a PhotoMenuActionEvent; without a photo, the tap goes straight to the camera.
                if (photoFile().exists()) {
                    new PhotoMenuDialog(MainActivity.this).show();
                } else {
                    takePhoto();
                }
            }
        });
    }

    @Override
    public void initData() {
        showTab(0);
        File file = photoFile();
        // decodeFile returns null for a file it cannot decode, so a damaged file also shows the
        // placeholder hint.
        showPhoto(file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null);
        refreshCompass();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume because the alert time may have passed while the activity
        // was paused.
        showPendingAlert();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device without a Bluetooth adapter counts as off, so it gets the cover too.
        boolean bluetoothOff = adapter == null || !adapter.isEnabled();
        // The cover is added or removed only when the state changes, so repeated resumes do not
        // stack covers.
        if (bluetoothOff && bluetoothFragment == null) {
            bluetoothFragment = new OpenBluetoothFragment();
            // commitAllowingStateLoss does not throw when called after the state has been saved;
            // the only thing that can be lost is this cover.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.cover_container, bluetoothFragment).commitAllowingStateLoss();
        } else if (!bluetoothOff && bluetoothFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(bluetoothFragment).commitAllowingStateLoss();
            bluetoothFragment = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result with data goes on; a cancelled capture keeps the old
        // photo.
        if (requestCode != REQUEST_TAKE_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The capture intent carries no output file, so the camera returns the picture as a Bitmap
        // in the "data" extra.
        Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
        if (bitmap == null) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(photoFile());
            // Written as JPEG at quality 90 over the one fixed file, so a retake replaces the
            // previous photo.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            // If writing fails, the new bitmap is not shown and the view stays as it was.
            return;
        }
        showPhoto(bitmap);
    }

    private void showTab(int index) {
        if (index == 1) {
            // The map is its own screen; the compass tab stays selected underneath.
            startActivity(new Intent(this, MapviewActivity.class));
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            // Marks only the chosen tab as selected.
            tabs[i].setSelected(i == index);
        }
        if (index == 0) {
            compassPanel.setVisibility(View.VISIBLE);
            settingContainer.setVisibility(View.GONE);
            setTitle(R.string.nav_compass);
        } else {
            // The settings fragment is added on first use and then kept; later switches only show
            // or hide its container.
            if (settingFragment == null) {
                settingFragment = new SettingFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.setting_container, settingFragment).commit();
            }
            compassPanel.setVisibility(View.GONE);
            settingContainer.setVisibility(View.VISIBLE);
            // The toolbar title is whatever string id the fragment reports.
            setTitle(settingFragment.getTitleId());
        }
    }

    private void refreshCompass() {
        CacheManager cm = CacheManager.getInstance();
        int status = cm.getStatus();
        GeoPoint car = cm.getSavedLocation();
        GeoPoint phone = cm.getCurrentLocation();
        // The branches are checked in order. Status 3 with no phone fix shows searching, and 3
        // with both places tracks. Status 1 or 4 shows searching, and 2 or -1 shows lost. Any
        // other status, or 3 with no saved place, leaves the compass as it was.
        if (status == 3 && car != null && phone == null) {
            // A saved place loaded before the phone's first fix: no distance to judge yet.
            compass.showSearching();
        } else if (status == 3 && car != null) {
            // Distance first: CompassView judges the distance as soon as tracking starts.
            compass.setDistance(cm.getDistance());
            compass.showTracking();
            // bearingTo gives degrees east of true north from the phone to the car. Subtracting
            // the heading makes the angle relative to where the phone points: a bearing of 90 with
            // a heading of 30 sets 60.
            float bearing = toLocation(phone).bearingTo(toLocation(car));
            compass.setBearing(bearing - cm.getHeading());
        } else if (status == 1 || status == 4) {
            compass.showSearching();
        } else if (status == 2 || status == -1) {
            compass.showLost();
        }
    }

    /** Shows when the parking alert goes off while one is pending; hides it otherwise. */
    private void showPendingAlert() {
        // Compared with currentTimeMillis, so it is an epoch time in milliseconds; only a time
        // still in the future counts as pending.
        long time = PreferenceStore.getInstance().getLong("last_set_alert_time");
        boolean pending = time > System.currentTimeMillis();
        if (pending) {
            // Formats the time using the device's locale and its 12- or 24-hour setting.
            alertPending.setText(getString(R.string.alert_pending,
                    DateFormat.getTimeFormat(this).format(new Date(time))));
        }
        alertPending.setVisibility(pending ? View.VISIBLE : View.GONE);
    }

    private static Location toLocation(GeoPoint point) {
        Location location = new Location("");
        // Only latitude and longitude are set, which is all that bearingTo reads.
        location.setLatitude(point.getLatitude());
        location.setLongitude(point.getLongitude());
        return location;
    }

    private File photoFile() {
        // A fixed name in app-private storage, so there is one photo at a time and no storage
        // permission is needed.
        return new File(getFilesDir(), "park_photo.jpg");
    }

    private void takePhoto() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
    }

    /** Shows the photo, or the placeholder hint when bitmap is null. */
    private void showPhoto(Bitmap bitmap) {
        photoView.setImageBitmap(bitmap);
        photoHint.setVisibility(bitmap == null ? View.VISIBLE : View.GONE);
    }

    public void onEventMainThread(TabChangeEvent e) {
        showTab(e.tab);
    }

    /**
     * The location, status and heading events all redraw from CacheManager; none of their fields
     * are read here.
     */
    public void onEventMainThread(LocationChangeEvent e) {
        refreshCompass();
    }

    public void onEventMainThread(StatusChangeEvent e) {
        refreshCompass();
    }

    public void onEventMainThread(SensorDirectionEvent e) {
        refreshCompass();
    }

    public void onEventMainThread(ParkAlertTimeEvent e) {
        showPendingAlert();
    }

    public void onEventMainThread(PhotoMenuActionEvent e) {
        // Retake opens the camera again and the result overwrites the same file. Delete removes
        // the file and shows the placeholder.
        if (e.action == PhotoMenuActionEvent.ACTION_RETAKE) {
            takePhoto();
        } else if (e.action == PhotoMenuActionEvent.ACTION_DELETE) {
            photoFile().delete();
            showPhoto(null);
        }
    }

    public void onEventMainThread(GetCarLocationResultEvent e) {
        if (!e.locationSucc) {
            // Each failed result adds another cover on the back stack, so Back removes them one at
            // a time.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.cover_container, new LocationFailFragment())
                    .addToBackStack(null).commitAllowingStateLoss();
        }
    }

    public void onEventMainThread(VerifyStoragePermissionEvent e) {
        // Requests only the permissions not yet granted; when nothing is denied, no request is
        // made.
        ArrayList<String> denied = PermissionUtils.findDeniedPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!denied.isEmpty()) {
            PermissionUtils.requestPermissions(this, denied.toArray(new String[denied.size()]));
        }
    }
}
