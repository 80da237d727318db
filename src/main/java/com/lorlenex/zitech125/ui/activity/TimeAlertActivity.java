/*
 * Shows a countdown to a stored alert time and lets the user cancel or keep it. initViews reads
 * the saved timestamp, turns it into whole seconds left, starts a one-second Handler loop and
 * draws the first value. If the time has passed it shows a zeroed view, and if nothing is stored
 * it closes. Each tick decrements remainingSeconds and re-posts itself while time remains, and
 * updateCountdown redraws and sets canCancelAlert, which onClick reads. EventBus registration in
 * onCreate lets any StatusChangeEvent close the screen, and onDestroy drops pending ticks and
 * unregisters.
 */
package com.lorlenex.zitech125.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.alert.AlertScheduler;
import com.lorlenex.zitech125.view.dialog.MessageDialog;
import com.lorlenex.zitech125.event.ParkAlertTimeEvent;
import com.lorlenex.zitech125.event.StatusChangeEvent;
import com.lorlenex.zitech125.util.PreferenceStore;

public class TimeAlertActivity extends Activity implements OnClickListener {

    ImageView alertIcon;
    TextView countdownText;
    TextView subtitleText;
    TextView cancelButton;
    TextView actionButton;

    /**
     * Whole seconds left until the stored alert time, counted down by countdownHandler.
     */
    long remainingSeconds = 0L;
    /**
     * Written only by updateCountdown: true while more than 6 seconds remain.
     */
    boolean canCancelAlert = false;
    // ticks the countdown once per second
    Handler countdownHandler = new Handler() {
        @Override

        public void handleMessage(Message msg) {

            // At zero the loop stops rescheduling, but the final redraw below still runs.
            if (remainingSeconds > 0) {

                remainingSeconds--;

                // Message what 0 is the one onDestroy removes.
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            }

            updateCountdown();
        }
    };

    /**
     * Used when the stored time is already past: zero display, cancel hidden, button reads "set".
     */
    private void resetView() {
        countdownText.setText("00:00:00");
        actionButton.setTextColor(getResources().getColor(R.color.primary_color));
        alertIcon.setImageResource(R.drawable.ic_alert_set);
        cancelButton.setVisibility(View.GONE);
        actionButton.setText(R.string.btn_set);
        actionButton.setTextColor(getResources().getColor(R.color.primary_color));

    }

    private void updateCountdown() {
        // Example: 3725 seconds gives hours 1, minutes 125 / 60 = 2, seconds 5, shown as
        // "01:02:05"; hours above 99 simply print more digits.
        long hours = remainingSeconds / 3600;
        long minutes = (remainingSeconds % 3600) / 60;
        long seconds = remainingSeconds % 60;
        // 时间小于10补零
        String text = (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":"
                + (seconds < 10 ? "0" + seconds : seconds);
        countdownText.setText(text);

        // At 6 seconds or less the alert counts as no longer cancellable, so the cancel control is
        // hidden and the button reverts to "set".
        if (remainingSeconds > 6L) {
            canCancelAlert = true;
            alertIcon.setImageResource(R.drawable.ic_alert_set);
            actionButton.setText(R.string.btn_change);
        } else {
            canCancelAlert = false;
            alertIcon.setImageResource(R.drawable.ic_alert_set);
            cancelButton.setVisibility(View.GONE);
            actionButton.setText(R.string.btn_set);
        }

        actionButton.setTextColor(getResources().getColor(R.color.primary_color));
    }
    
    public void initViews() {
        alertIcon = (ImageView) findViewById(R.id.alertIcon);
        countdownText = (TextView) findViewById(R.id.countdownText);
        subtitleText = (TextView) findViewById(R.id.subtitleText);
        cancelButton = (TextView) findViewById(R.id.cancelButton);
        actionButton = (TextView) findViewById(R.id.actionButton);

        // An epoch-millisecond time, as the comparison with currentTimeMillis shows; 0 or less
        // means no alert is stored.
        long lastSetTime = PreferenceStore.getInstance().getLong("last_set_alert_time");
        if (lastSetTime > 0L) {
            if (lastSetTime > System.currentTimeMillis()) {
                // Integer division truncates, e.g. 90500 ms ahead gives 90 seconds.
                remainingSeconds = (lastSetTime - System.currentTimeMillis()) / 1000;
                // First tick fires in one second; updateCountdown draws the starting value now.
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
                updateCountdown();
            } else {
                resetView();
            }
        } else {
            // Nothing stored, so there is nothing to show.
            finish();
        }
    }

    public void setListeners() {
        cancelButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel needs confirmation; on confirm the stored time is cleared and
            // ParkAlertTimeEvent(0L) posted only while still cancellable, but alarms are cancelled
            // either way.
            case R.id.cancelButton: {
                final MessageDialog dialog = new MessageDialog(this);
                dialog.setTitle(getString(R.string.alert_insurance_confirmation_prompt));
                dialog.setConfirmButton(getString(R.string.confirm), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (canCancelAlert) {
                            PreferenceStore.getInstance().remove("last_set_alert_time");
                            EventBus.getDefault().post(new ParkAlertTimeEvent(0L));
                        }

                        AlertScheduler.cancelAlarms(TimeAlertActivity.this);
                        finish();
                    }
                });
                dialog.setCancelButton(getString(R.string.cancel), null);
                dialog.show();
                break;
            }
            case R.id.actionButton: {
                // When no longer cancellable the scheduled alarms are cancelled before closing;
                // otherwise the alert and stored time stay as they are.
                if (!canCancelAlert) {
                    AlertScheduler.cancelAlarms(this);
                }

                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_alert);
        setTitle("");

        initViews();
        setListeners();

        // Needed for onEventMainThread to receive StatusChangeEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tick loop so it does not redraw views after the activity is destroyed.
        countdownHandler.removeMessages(0);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any status change closes this screen, on the main thread.
     */
    public void onEventMainThread(StatusChangeEvent event) {
        finish();
    }

}
