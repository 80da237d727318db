/*
 * Handles the parking alarm's broadcast by reading two preferences; unless notifications are
 * switched off, it posts one notification whose tap opens TimeAlertActivity. The sound preference
 * picks the channel on Android 8 and up and decides whether the default sound is added. Both
 * preferences count as on when unset.
 */
package com.lorlenex.zitech125.alert;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.ui.activity.TimeAlertActivity;
import com.lorlenex.zitech125.util.PreferenceStore;

/**
 * Shows the "parking time is up" notification when the alarm fires.
 */
public class AlertReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "park_alert";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceStore prefs = PreferenceStore.getInstance();
        // When notifications are switched off, the alarm is dropped and nothing is shown.
        if (!prefs.getBoolean("notify_is_open", true))
            return;

        boolean sound = prefs.getBoolean("notify_sound_switch", true);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 the channel decides the sound, so the silent case has its own channel.
            String channelId = sound ? CHANNEL_ID : CHANNEL_ID + "_silent";
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.park_alert), NotificationManager.IMPORTANCE_DEFAULT);
            if (!sound)
                channel.setSound(null, null);
            // Creating a channel whose id already exists does not add a second one, so running
            // this on every alarm is fine.
            nm.createNotificationChannel(channel);
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }

        Intent open = new Intent(context, TimeAlertActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT reuses the one pending intent for request code 0 and refreshes its
        // extras. FLAG_IMMUTABLE is mandatory for apps targeting Android 12 and up.
        PendingIntent content = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.alert_time_time_up_str))
                .setContentIntent(content)
                .setAutoCancel(true);
        if (sound)
            builder.setDefaults(Notification.DEFAULT_SOUND);

        // Every alarm posts under the same fixed id, so a new alarm replaces the previous
        // notification instead of stacking beside it.
        nm.notify(NOTIFICATION_ID, builder.build());
    }
}
