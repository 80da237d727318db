/*
 * Checks that a scheduled parking alarm, once fired, posts a notification that opens
 * TimeAlertActivity. It also checks that the stored sound and notification switches decide whether
 * that notification rings or appears at all. Alarms and notifications go through Robolectric's
 * shadow managers, so firing an alarm and then idling the main looper stands in for the system
 * delivering it. fire() clears the shown notifications first, so the one it reads back comes from
 * that firing.
 */
package com.lorlenex.zitech125.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.lorlenex.zitech125.ui.activity.TimeAlertActivity;
import com.lorlenex.zitech125.util.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorlenex.zitech125")
public class AlertReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notes = shadowOf(nm);

    /**
     * Cancels what is shown, schedules a 30-minute alarm, fires it at once and runs the posted
     * work. Returns the first notification, or null when none was posted.
     */
    private Notification fire() {
        nm.cancelAll();
        AlertScheduler.scheduleAlarm(app, 30);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        return notes.size() == 0 ? null : notes.getAllNotifications().get(0);
    }

    @Test
    public void firedAlarmNotifiesAsTheSettingsSay() {
        long start = ShadowSystem.currentTimeMillis();
        AlertScheduler.scheduleAlarm(app, 30);
        // 30 minutes is 30 × 60000 = 1,800,000 ms after the clock reading taken just before
        // scheduling.
        assertEquals(start + 30 * 60000L, alarms.peekNextScheduledAlarm().triggerAtTime);
        AlertScheduler.cancelAlarms(app);
        assertNull(alarms.peekNextScheduledAlarm());

        Notification shown = fire();
        assertEquals(TimeAlertActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNotNull(nm.getNotificationChannel(shown.getChannelId()).getSound());

        // With sound off, both the channel sound and the DEFAULT_SOUND bit of the notification's
        // defaults are checked, since either one can make a notification ring.
        PreferenceStore.getInstance().put("notify_sound_switch", false);
        shown = fire();
        assertNull(nm.getNotificationChannel(shown.getChannelId()).getSound());
        assertTrue((shown.defaults & Notification.DEFAULT_SOUND) == 0);

        // With notifications switched off, the fired alarm must post nothing, so fire() returns
        // null.
        PreferenceStore.getInstance().put("notify_is_open", false);
        assertNull(fire());
    }
}
