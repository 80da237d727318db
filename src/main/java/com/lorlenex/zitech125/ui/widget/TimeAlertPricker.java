/*
 * Builds two number pickers in a centred horizontal row, hours on the left and minutes on the
 * right, and reports the chosen time as minutes since midnight.
 */
package com.lorlenex.zitech125.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** Hours (0..23) and minutes (0..59) pickers side by side. */
public class TimeAlertPricker extends LinearLayout {

    private final NumberPicker hoursPicker;
    private final NumberPicker minutesPicker;

    public TimeAlertPricker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hoursPicker = addPicker(context, 23);
        minutesPicker = addPicker(context, 59);
    }

    private NumberPicker addPicker(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return picker;
    }

    /** The chosen time in minutes. */
    public int getSetTimeValue() {
        // Example: 7 hours and 30 minutes gives 7 * 60 + 30 = 450; results span 0 to 1439.
        return hoursPicker.getValue() * 60 + minutesPicker.getValue();
    }
}
