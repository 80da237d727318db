/*
 * Keeps the app's services running and sets up a repeating wake-up that brings WorkService back.
 * On start or bind, startKeepAlive goes foreground with id 2 on API 25 and below. It then
 * schedules a persisted periodic job with id 2 that runs JobSchedulerService on Lollipop and
 * later, or a repeating RTC_WAKEUP alarm that starts WorkService on older releases.
 * cancelKeepAlive undoes whichever of the two applies, and the static pendingAlarm is what links
 * the alarm it cancels to the one set. When the task is removed or the service is destroyed,
 * restartServices starts WorkService and this service again unless WorkService.cancelRequested is
 * set.
 */
package com.lorlenex.zitech125.daemon.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import com.lorlenex.zitech125.MyApplication;

public class LifecycleService extends Service {

    /**
     * Helper started on API 18 to 25: it takes foreground with the same id 2 that LifecycleService
     * uses and then stops itself right away.
     */
    public static class LifecycleNotificationService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(2, new Notification());

            stopSelf();

            return START_STICKY;
        }
    }

    /**
     * Alarm intent used below Lollipop; startKeepAlive sets it, and cancelKeepAlive rebuilds it
     * when the process has lost it.
     */
    static PendingIntent pendingAlarm;

    /**
     * Cancels whichever keep-alive startKeepAlive set up for this API level: the job with id 2, or
     * the repeating alarm that starts WorkService.
     */
    public static void cancelKeepAlive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobScheduler jobScheduler = (JobScheduler) MyApplication.getInstance().getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.cancel(2);
        } else {
            AlarmManager alarmManager = (AlarmManager) MyApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
            // After a process restart the static is gone; the same intent gives the same alarm.
            if (pendingAlarm == null) {
                pendingAlarm = PendingIntent.getService(MyApplication.getInstance(), 2, new Intent(MyApplication.getInstance(), WorkService.class), PendingIntent.FLAG_UPDATE_CURRENT);
            }
            if (pendingAlarm != null) {
                alarmManager.cancel(pendingAlarm);
            }
        }
    }

    /**
     * Shared by onStartCommand and onBind, and the arguments are not read. It returns START_STICKY
     * so the system recreates the service after killing it.
     */
    int startKeepAlive(Intent intent, int flags, int startId) {
        // Period in milliseconds; the job period and the alarm repeat both use 6000, and the first
        // alarm fires 6 seconds from now.
        int interval = 6000;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            startForeground(2, new Notification());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                startService(new Intent(MyApplication.getInstance(), LifecycleNotificationService.class));
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName serviceComponent = new ComponentName(MyApplication.getInstance(), JobSchedulerService.class);
            JobInfo.Builder builder = new JobInfo.Builder(2, serviceComponent);
            builder.setPeriodic(interval);
            // Persisted so the job survives a reboot; the platform requires the
            // RECEIVE_BOOT_COMPLETED permission for this.
            builder.setPersisted(true);

            JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(builder.build());
        } else {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent i = new Intent(MyApplication.getInstance(), WorkService.class);
            // Request code 2, the same target and FLAG_UPDATE_CURRENT match the intent built in
            // cancelKeepAlive, so both calls refer to the same PendingIntent.
            pendingAlarm = PendingIntent.getService(MyApplication.getInstance(), 2, i, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, pendingAlarm);
        }

        // Re-enables WorkService as a component in case it was disabled; DONT_KILL_APP keeps this
        // process alive through the change.
        getPackageManager().setComponentEnabledSetting(new ComponentName(getPackageName(), WorkService.class.getName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                                       PackageManager.DONT_KILL_APP);

        return START_STICKY;
    }

    /**
     * Starts WorkService and this service again unless WorkService.cancelRequested is set.
     */
    void restartServices(Intent intent) {
        if (WorkService.cancelRequested) {
            return;
        }
        MyApplication app = MyApplication.getInstance();
        startService(new Intent(app, WorkService.class));
        startService(new Intent(app, LifecycleService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding also sets up the keep-alive; its result code is dropped and no binder is
        // returned.
        startKeepAlive(intent, 0, 0);

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return startKeepAlive(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Runs when the user removes the app's task from recents.
        restartServices(rootIntent);
    }

    @Override
    public void onDestroy() {
        restartServices(null);
    }
}
