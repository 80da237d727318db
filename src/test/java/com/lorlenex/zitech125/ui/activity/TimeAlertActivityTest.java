/*
 * Tests TimeAlertActivity's countdown to a stored alert time, its cancel confirmation and the
 * cases that close it. startWithSecondsLeft stores the target time under "last_set_alert_time" as
 * the current time plus the given seconds in milliseconds, then launches the activity. The test
 * object itself can be registered on EventBus, and then its onEvent records the time carried by
 * any ParkAlertTimeEvent. Looper time is advanced to watch the countdown tick.
 */
package com.lorlenex.zitech125.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.alert.AlertScheduler;
import com.lorlenex.zitech125.event.ParkAlertTimeEvent;
import com.lorlenex.zitech125.event.StatusChangeEvent;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.view.dialog.MessageDialog;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorlenex.zitech125")
public class TimeAlertActivityTest {
    /**
     * Boxed, so "no event seen" (null) is distinct from an event that posted 0.
     */
    private Long posted;

    /**
     * EventBus finds this method by its name once the test registers itself, and stores the
     * event's time field.
     */
    public void onEvent(ParkAlertTimeEvent event) {
        posted = event.time;
    }

    private TimeAlertActivity startWithSecondsLeft(long seconds) {
        // Zero writes nothing, so a test that removed the key can launch with no stored time. For
        // example, 8 stores now + 8000 ms.
        if (seconds != 0)
            PreferenceStore.getInstance().put("last_set_alert_time", ShadowSystem.currentTimeMillis() + seconds * 1000);
        return Robolectric.setupActivity(TimeAlertActivity.class);
    }

    private String text(TimeAlertActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countsDownAndAllowsChangeUntilTheLastSixSeconds() {
        // 3725 s is 1 h 2 min 5 s, so the display reads "01:02:05", and one second of looper time
        // later "01:02:04".
        TimeAlertActivity activity = startWithSecondsLeft(3725);
        assertEquals("01:02:05", text(activity, R.id.countdownText));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:02:04", text(activity, R.id.countdownText));

        // With 8 s left, the change label and the cancel button show. Two seconds later 6 s
        // remain, and the screen must have switched to the set label with cancel hidden.
        activity = startWithSecondsLeft(8);
        assertEquals(activity.getString(R.string.btn_change), text(activity, R.id.actionButton));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cancelButton).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00:06", text(activity, R.id.countdownText));
        assertEquals(activity.getString(R.string.btn_set), text(activity, R.id.actionButton));
        assertEquals(View.GONE, activity.findViewById(R.id.cancelButton).getVisibility());
    }

    @Test
    public void cancelAsksThenClearsTheAlert() {
        EventBus.getDefault().register(this);
        TimeAlertActivity activity = startWithSecondsLeft(3600);
        // Schedules a real alarm so the test can check that confirming the cancel removes it.
        AlertScheduler.scheduleAlarm(activity, 60);
        activity.findViewById(R.id.cancelButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        // Opening the dialog alone must not clear the stored time; only the positive button does.
        assertTrue(PreferenceStore.getInstance().getLong("last_set_alert_time") > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming resets the stored time to 0, posts a ParkAlertTimeEvent carrying 0, leaves no
        // alarm scheduled and closes the screen.
        assertEquals(0L, PreferenceStore.getInstance().getLong("last_set_alert_time"));
        assertEquals(Long.valueOf(0), posted);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        assertNull(alarms.peekNextScheduledAlarm());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pastTimeShowsSetStateNoTimeClosesAndStatusChangeCloses() {
        // The clock is pinned so that -5 stores a time exactly five seconds in the past, which
        // must show zeros and the set state.
        SystemClock.setCurrentTimeMillis(1700000000000L);
        TimeAlertActivity activity = startWithSecondsLeft(-5);
        assertEquals("00:00:00", text(activity, R.id.countdownText));
        assertEquals(activity.getString(R.string.btn_set), text(activity, R.id.actionButton));
        assertEquals(View.GONE, activity.findViewById(R.id.cancelButton).getVisibility());
        // A StatusChangeEvent must close the screen even in the set state.
        EventBus.getDefault().post(new StatusChangeEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // With the key removed and 0 seconds writing nothing, the activity must finish during its
        // own setup.
        PreferenceStore.getInstance().remove("last_set_alert_time");
        assertTrue(startWithSecondsLeft(0).isFinishing());
    }
}
