package com.lorlenex.zitech125.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.event.ParkAlertTimeEvent;
import com.lorlenex.zitech125.util.PreferenceStore;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorlenex.zitech125")
public class TimeAlertDialogTest {
    private static final int[] PRESETS = {R.id.btn_30_minutes, R.id.btn_45_minutes, R.id.btn_60_minutes,
            R.id.btn_120_minutes, R.id.btn_180_minutes, R.id.btn_240_minutes};
    private final List<Long> posted = new ArrayList<>();

    public void onEvent(ParkAlertTimeEvent event) {
        posted.add(event.time);
    }

    private void click(TimeAlertDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetsCustomConfirmAndClear() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE));
        EventBus.getDefault().register(this);
        TimeAlertDialog dialog = new TimeAlertDialog(activity);
        dialog.show();

        click(dialog, R.id.btn_confirm);
        assertTrue(dialog.isShowing());
        for (int chosen : PRESETS) {
            click(dialog, chosen);
            for (int id : PRESETS) assertEquals(id == chosen, dialog.findViewById(id).isSelected());
        }

        click(dialog, R.id.btn_custom);
        ViewGroup picker = (ViewGroup) dialog.findViewById(R.id.time_pricker);
        assertEquals(View.VISIBLE, picker.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.options_row_1).getVisibility());
        click(dialog, R.id.btn_confirm);
        assertTrue(dialog.isShowing());
        assertNull(alarms.peekNextScheduledAlarm());
        assertTrue(posted.isEmpty());

        ((NumberPicker) picker.getChildAt(0)).setValue(1);
        ((NumberPicker) picker.getChildAt(1)).setValue(5);
        long end = ShadowSystem.currentTimeMillis() + 65 * 60000L;
        click(dialog, R.id.btn_confirm);
        assertFalse(dialog.isShowing());
        assertEquals(end, alarms.peekNextScheduledAlarm().triggerAtTime);
        assertEquals(end, PreferenceStore.getInstance().getLong("last_set_alert_time"));
        assertEquals(3900L, (long) posted.get(0));

        dialog = new TimeAlertDialog(activity);
        dialog.show();
        click(dialog, R.id.btn_clear);
        assertFalse(dialog.isShowing());
        assertEquals(0L, PreferenceStore.getInstance().getLong("last_set_alert_time"));
        assertEquals(0L, (long) posted.get(1));
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void presetConfirmSchedulesItsMinutes() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TimeAlertDialog dialog = new TimeAlertDialog(activity);
        dialog.show();
        click(dialog, R.id.btn_45_minutes);
        long end = ShadowSystem.currentTimeMillis() + 45 * 60000L;
        click(dialog, R.id.btn_confirm);
        assertFalse(dialog.isShowing());
        assertEquals(end, shadowOf((AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE))
                .peekNextScheduledAlarm().triggerAtTime);
    }
}
