/*
 * This is the worker that the keep-alive setup keeps starting. Each start or bind runs startWork,
 * which goes foreground with id 1 on API 25 and below, backed by WorkNotificationService. If
 * cancelRequested is set, it cancels the keep-alive and asks not to be restarted. Otherwise it
 * starts LifecycleService and re-enables it as a component. The public static cancelRequested
 * flag, set by requestCancel, is read here and by LifecycleService to end the restart loop that
 * onTaskRemoved and onDestroy would otherwise keep running.
 */
package com.lorlenex.zitech125.daemon.service;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import com.lorlenex.zitech125.MyApplication;

public class WorkService extends Service {
    /**
     * Same helper as LifecycleService's, but for foreground id 1: it takes foreground and stops
     * itself at once.
     */
    public static class WorkNotificationService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(1, new Notification());

            stopSelf();

            return START_STICKY;
        }
    }

    /**
     * Lives only as long as the process; requestCancel sets it and no code here clears it.
     */
    public static boolean cancelRequested = false;

    /**
     * Sets the flag, then sends an implicit broadcast with a fixed action string through the
     * application context.
     */
    public static void requestCancel() {
        cancelRequested = true;

        Intent intent = new Intent("com.xdandroid.hellodaemon.CANCEL_JOB_ALARM_SUB");
        MyApplication.getInstance().sendBroadcast(intent);
    }

    static void checkCancelled() {
        if (cancelRequested) {
        }
    }

    int startWork(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            startForeground(1, new Notification());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                startService(new Intent(MyApplication.getInstance(), WorkNotificationService.class));
            }
        }

        // Because requestCancel runs again here, every start while cancelled sends the cancel
        // broadcast once more.
        if (cancelRequested) {
            requestCancel();
            // Once cancelled, the keep-alive job is dropped and the lifecycle service is neither
            // started nor enabled again.
            LifecycleService.cancelKeepAlive();
            // START_NOT_STICKY keeps the system from recreating this service after it is killed.
            return START_NOT_STICKY;
        } else {
            startService(new Intent(MyApplication.getInstance(), LifecycleService.class));
            checkCancelled();
        }

        // Reached on every start that is not cancelled, so LifecycleService is re-enabled each
        // time without killing the app.
        getPackageManager().setComponentEnabledSetting(new ComponentName(getPackageName(), LifecycleService.class.getName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                                       PackageManager.DONT_KILL_APP);

        return START_STICKY;
    }

    /**
     * Same restart rule as LifecycleService.restartServices; the print comes before the flag
     * check, so it appears even when cancelled.
     */
    void restartServices(Intent intent) {
        System.out.println("保存数据到磁盘。");
        if (cancelRequested) {
            return;
        }

        MyApplication app = MyApplication.getInstance();
        startService(new Intent(app, WorkService.class));
        startService(new Intent(app, LifecycleService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        startWork(intent, 0, 0);

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return startWork(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        restartServices(rootIntent);
    }

    @Override
    public void onDestroy() {
        restartServices(null);
    }
}
