/*
 * A started, unbound service that listens for ACL connect and disconnect broadcasts from any
 * Bluetooth device and turns them into CacheManager status changes and bus events. On connect the
 * status becomes searching. On disconnect the phone's current position, if there is one, is saved
 * as the car's place. Both paths end with a StatusChangeEvent, so screens redraw from the cache.
 */
package com.lorlenex.zitech125.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.event.BluetoothConnectedEvent;
import com.lorlenex.zitech125.event.GetCarLocationResultEvent;
import com.lorlenex.zitech125.event.StatusChangeEvent;
import com.lorlenex.zitech125.location.GeoPoint;
import com.lorlenex.zitech125.location2.LocationHelper;

import de.greenrobot.event.EventBus;

/**
 * Watches the Bluetooth link with the car: when it drops, saves the phone's place as the car's.
 */
public class BluetoothLeService extends Service {

    private final BroadcastReceiver aclReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction()))
                onConnected();
            else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction()))
                onDisconnected();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // The receiver is registered here and unregistered in onDestroy, so it lives exactly as
        // long as the service.
        registerReceiver(aclReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only ever started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(aclReceiver);
        super.onDestroy();
    }

    void onConnected() {
        EventBus.getDefault().post(new BluetoothConnectedEvent(true));
        // 4 is the searching state in CacheManager's status scheme.
        CacheManager.getInstance().setStatus(4);
        EventBus.getDefault().post(new StatusChangeEvent());
    }

    void onDisconnected() {
        EventBus.getDefault().post(new BluetoothConnectedEvent(false));
        CacheManager cache = CacheManager.getInstance();
        cache.setStatus(1);
        // Uses whatever fix LocationHelper has at this moment. On null the status ends at 2 and a
        // failed result is posted, which MainActivity answers by adding its location-fail cover.
        GeoPoint p = LocationHelper.getInstance().getLocation();
        if (p != null) {
            cache.saveCarLocation(p);
            cache.setStatus(3);
            EventBus.getDefault().post(new GetCarLocationResultEvent(true));
        } else {
            cache.setStatus(2);
            EventBus.getDefault().post(new GetCarLocationResultEvent(false));
        }
        EventBus.getDefault().post(new StatusChangeEvent());
    }
}
