/*
 * Sets and cancels one wake-up alarm that broadcasts to AlertReceiver.
 */
package com.lorlenex.zitech125.alert;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The parking-time alarm; AlertReceiver shows its notification.
 */
public class AlertScheduler {

    public static void scheduleAlarm(Context context, int minutes) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // minutes * 60000L is computed as a long, so large values do not overflow an int; for
        // example, 30 minutes fires 1,800,000 ms from now. Setting the alarm again replaces the
        // earlier one because the PendingIntent matches.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + minutes * 60000L, alarmIntent(context));
    }

    public static void cancelAlarms(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(alarmIntent(context));
    }

    /**
     * Both methods use this identical intent, which is how cancelAlarms finds the alarm that
     * scheduleAlarm set.
     */
    private static PendingIntent alarmIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlertReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
