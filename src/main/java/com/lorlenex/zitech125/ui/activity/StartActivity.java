/*
 * Gates app start behind the fine and coarse location permissions. On creation it requests
 * whichever are missing; once all are granted it asks the user to enable Bluetooth, turns on
 * location if a stored preference asks for it, and shows the StartFragment. A denial the user has
 * blocked from being asked again shows a toast and stops. Other denials trigger the request again.
 */
package com.lorlenex.zitech125.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.location2.LocationHelper;
import com.lorlenex.zitech125.util.PermissionUtils;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.ui.extend.BaseActivity;
import com.lorlenex.zitech125.ui.fragment.StartFragment;

import java.util.ArrayList;

public class StartActivity extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning right after finish() skips the layout and the permission request, so this
        // instance never shows anything.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) { // 已有任务被带到前台时直接结束
            finish();
            return;
        }
        setContentView(R.layout.content);
        // Either starts an asynchronous request, answered in onRequestPermissionsResult, or goes
        // straight to the start screen when both permissions are already held.
        requestLocationPermissions();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        // A result can arrive while the activity is finishing; it is dropped so no toast or
        // fragment transaction runs.
        if (isFinishing()) {
            return;
        }

        // Denied with no rationale to show means the user blocked further prompts, so asking again
        // would be denied at once; the user is pointed to settings and the request is not
        // repeated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int index = 0; index < permissions.length; index++) {
                final String permission = permissions[index];
                if (grantResults[index] == PackageManager.PERMISSION_DENIED
                        && !shouldShowRequestPermissionRationale(permission)) {
                    Toast.makeText(this, "permission denied,please open it on settings",
                            Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        handlePermissionResult(requestCode, grantResults);
    }

    /**
     * Only PermissionUtils.REQUEST_CODE is handled. If any entry is not granted, the request is
     * made again. An empty grantResults array leaves denied false, so the start screen is shown.
     */
    private void handlePermissionResult(final int requestCode, final int[] grantResults) {
        switch (requestCode) {
            case PermissionUtils.REQUEST_CODE:
                boolean denied = false;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        denied = true;
                        break;
                    }
                }
                if (denied) {
                    requestLocationPermissions();
                } else {
                    proceedToStart();
                }
                break;
        }
    }
    private void requestBluetoothEnable() {
        final Intent enable = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        enable.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
        // startActivity rather than startActivityForResult, so the user's answer is not observed
        // and the fragment is added right away.
        startActivity(enable);
    }
    private void showStartFragment() {
        setFullScreen(false);
        requestBluetoothEnable();
        // Location is switched on only when the stored "location_state" flag is true and location
        // is currently off.
        if (PreferenceStore.getInstance().getBoolean("location_state")) {
            if (!LocationHelper.isLocationEnabled()) {
                LocationHelper.enableLocation();
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content, new StartFragment());
        // commitAllowingStateLoss is used because this can run from the permission callback, where
        // a plain commit would throw if the instance state were already saved.
        transaction.commitAllowingStateLoss();
    }

    private void requestLocationPermissions() {
        // Only permissions not yet held are requested. If the list is empty, the start screen is
        // shown directly.
        final ArrayList<String> deniedPermissions = PermissionUtils.findDeniedPermissions(this,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (deniedPermissions.size() > 0) {
            PermissionUtils.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]));
        } else {
            proceedToStart();
        }
    }


    private void proceedToStart() {
        showStartFragment();
    }
}
