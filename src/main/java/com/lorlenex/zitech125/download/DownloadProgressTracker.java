/*
 * A singleton that shows the update download as one ongoing progress notification and reports to a
 * registered ShareCallback. updateProgress fires onStart only on its first call after
 * construction, finish or reset, which the started flag tracks. finish removes the notification
 * and fires onResult. Every public method is synchronized, so the download thread and the UI can
 * both call them.
 */
package com.lorlenex.zitech125.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.lorlenex.zitech125.MyApplication;
import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.share.ShareCallback;
import com.lorlenex.zitech125.upgrade.DownloadTask;

/**
 * Shows the update download's progress as a notification and tells the ShareCallback when it
 * starts and finishes. May be called from the download thread; callbacks run on the main thread.
 */
public class DownloadProgressTracker {

    private static final String CHANNEL_ID = "download";
    private static final int NOTIFY_ID = 0x2d0;

    private static DownloadProgressTracker instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShareCallback callback;
    private boolean started;
    /**
     * Holds the last done value from updateProgress, so finish can report it.
     */
    private int done;

    public static synchronized DownloadProgressTracker getInstance() {
        if (instance == null) {
            instance = new DownloadProgressTracker();
        }
        return instance;
    }

    public synchronized void setShareCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public synchronized void updateProgress(int done, int total) {
        this.done = done;
        Context context = MyApplication.getInstance();
        NotificationManager nm = notificationManager();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is re-created on every update, but an existing id is not duplicated.
            // IMPORTANCE_LOW keeps the updates silent.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.upgrade_notify_download_ing), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // setProgress takes the maximum first, so done 300 of total 1200 shows a quarter-full bar.
        // setOnlyAlertOnce stops each update from alerting again.
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.upgrade_notify_download_ing))
                .setProgress(total, done, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        // The same id is used every time, so the notification is updated in place rather than
        // stacked.
        nm.notify(NOTIFY_ID, builder.build());
        // For example, calls with done 0, then 100, then 200 deliver onStart only for the first
        // call.
        if (!started) {
            started = true;
            deliver(true, new DownloadTask.DownloadState(done, total));
        }
    }

    public synchronized void finish(int total) {
        notificationManager().cancel(NOTIFY_ID);
        // Clearing started lets the first update of the next download fire onStart again.
        started = false;
        // Reports the last done value, not total. If the final update was 1150 of 1200, the state
        // carries 1150 and 1200.
        deliver(false, new DownloadTask.DownloadState(done, total));
    }

    public synchronized void reset() {
        started = false;
        // Unlike finish, reset sends no callback.
        done = 0;
        notificationManager().cancel(NOTIFY_ID);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void deliver(final boolean start, final DownloadTask.DownloadState state) {
        // The callback is read into a local while the lock is held, so the posted runnable uses
        // the callback that was current at posting time even if setShareCallback later changes it.
        final ShareCallback cb = callback;
        // With no callback registered, the event is dropped, not queued.
        if (cb == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (start) {
                    cb.onStart(state);
                } else {
                    cb.onResult(state);
                }
            }
        });
    }
}
