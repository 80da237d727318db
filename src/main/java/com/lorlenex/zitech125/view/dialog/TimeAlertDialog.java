/*
 * Lets the user pick a parking alert length from six preset minute buttons or a custom picker,
 * then schedules or clears the alarm. Preset clicks go to the small Minutes*ClickListener classes,
 * which write selectedMinutes and highlight their button through selectOption; the custom button
 * swaps the layout and sets customMode. Confirm reads the picker in custom mode and
 * selectedMinutes otherwise, then schedules the alarm, resets the download tracker, stores the due
 * time and posts a ParkAlertTimeEvent. Clear removes the stored time, posts zero and cancels
 * alarms; both paths end by dismissing.
 */
package com.lorlenex.zitech125.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.alert.AlertScheduler;
import com.lorlenex.zitech125.download.DownloadProgressTracker;
import com.lorlenex.zitech125.event.ParkAlertTimeEvent;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.ui.widget.TimeAlertPricker;

@SuppressWarnings("ALL")
public class TimeAlertDialog extends Dialog implements View.OnClickListener {
    Context context = null;
    TextView confirmButton = null;
    TextView clearButton = null;

    View optionRow1, optionRow2, optionRow3;
    View customButton;

    TextView option30Button;
    TextView option45Button;
    TextView option60Button;
    TextView option120Button;
    TextView option180Button;
    TextView option240Button;

    TimeAlertPricker customPicker;
    /**
     * Stays 0 until a preset is clicked, so confirming with no choice does nothing and leaves the
     * dialog open.
     */
    int selectedMinutes;
    /**
     * Only showCustomPicker sets this, and nothing in this class resets it, so once custom is
     * chosen every later confirm reads the picker.
     */
    boolean customMode = false;

    public TimeAlertDialog(Context context) {
        this(context, R.style.TransparentDialog);
    }

    public TimeAlertDialog(Context context, int themeResId) {
        super(context, themeResId);

        this.context = context;
        this.setContentView(R.layout.layout_dlg_time_alert);

        optionRow1 = findViewById(R.id.options_row_1);
        optionRow2 = findViewById(R.id.options_row_2);
        optionRow3 = findViewById(R.id.options_row_3);
        customPicker = (TimeAlertPricker) findViewById(R.id.time_pricker);

        option30Button = (TextView) findViewById(R.id.btn_30_minutes);
        // Each preset gets its own listener object that holds this dialog, writes selectedMinutes
        // and calls selectOption.
        option30Button.setOnClickListener(new Minutes30ClickListener(this));

        option45Button = (TextView) findViewById(R.id.btn_45_minutes);
        option45Button.setOnClickListener(new Minutes45ClickListener(this));

        option60Button = (TextView) findViewById(R.id.btn_60_minutes);
        option60Button.setOnClickListener(new Minutes60ClickListener(this));

        option120Button = (TextView) findViewById(R.id.btn_120_minutes);
        option120Button.setOnClickListener(new Minutes120ClickListener(this));

        option180Button = (TextView) findViewById(R.id.btn_180_minutes);
        option180Button.setOnClickListener(new Minutes180ClickListener(this));

        option240Button = (TextView) findViewById(R.id.btn_240_minutes);
        option240Button.setOnClickListener(new Minutes240ClickListener(this));

        customButton = findViewById(R.id.btn_custom);
        customButton.setOnClickListener(this);

        confirmButton = (TextView)findViewById(R.id.btn_confirm);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this);

        clearButton = (TextView)findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(this);

        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Opens on the preset view with the picker hidden; showOptions leaves customMode
        // unchanged.
        showOptions();
    }

    /**
     * Clears the selection on all six preset buttons and then marks the given one, so at most one
     * shows as selected; button must be non-null.
     */
    final void selectOption(TextView button)
    {
        option30Button.setSelected(false);
        option45Button.setSelected(false);
        option60Button.setSelected(false);
        option120Button.setSelected(false);
        option180Button.setSelected(false);
        option240Button.setSelected(false);

        button.setSelected(true);
    }

    private void showOptions()
    {
        optionRow1.setVisibility(View.VISIBLE);
        optionRow2.setVisibility(View.VISIBLE);
        optionRow3.setVisibility(View.VISIBLE);
        customButton.setVisibility(View.VISIBLE);

        customPicker.setVisibility(View.GONE);
    }

    private void showCustomPicker()
    {
        optionRow1.setVisibility(View.GONE);
        optionRow2.setVisibility(View.GONE);
        optionRow3.setVisibility(View.GONE);
        customButton.setVisibility(View.GONE);

        customPicker.setVisibility(View.VISIBLE);

        customMode = true;
    }

    public boolean dismissIfShowing() {
        if (this.isShowing()) {
            try{
                this.dismiss();
            }catch (Exception ignored){}
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_custom:{
                showCustomPicker();
            }
            break;
            // Example: after picking 45, selectedTime is 45, the alarm is scheduled for 45, the
            // stored due time is now plus 2,700,000 ms, and the event carries 2700 seconds.
            case R.id.btn_confirm:{
                int selectedTime = 0;
                if (customMode) {
                    selectedTime = customPicker.getSetTimeValue();
                } else {
                    selectedTime = selectedMinutes;
                }

                // Values below 1 leave through break, which skips scheduling and also the
                // dismissal in the next case, so the dialog stays open.
                if (selectedTime < 1) {
                    break;
                }

                AlertScheduler.scheduleAlarm(context, selectedTime);
                DownloadProgressTracker.getInstance().reset();

                // Always true after the check above; the due time is stored as epoch milliseconds.
                if (selectedTime > 0) {
                    // selectedTime * 60 * 1000 is computed in int and widened to long only when it
                    // is added; it fits in an int up to 35,791 minutes.
                    long ts = System.currentTimeMillis() + selectedTime * 60 * 1000;
                    PreferenceStore.getInstance().put("last_set_alert_time", ts);

                    EventBus.getDefault().post(new ParkAlertTimeEvent(selectedTime * 60));
                }
            }
            // falls through so the dialog is dismissed
            case R.id.btn_clear:{
                // Reached directly from clear and by falling through from confirm, so this id
                // check keeps confirm from removing the time it just stored.
                if (v.getId() == R.id.btn_clear) {
                    PreferenceStore.getInstance().remove("last_set_alert_time");

                    EventBus.getDefault().post(new ParkAlertTimeEvent(0));

                    //To cancel the alert time.
                    AlertScheduler.cancelAlarms(context);
                }
                this.dismissIfShowing();
            }
            break;
        }
    }
}
