package com.lorlenex.zitech125.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The start screen's radar area; StartFragment only hides it. */
public class StartRadarView extends View {

    /**
     * Constructor for code; layout inflation uses the two-argument one.
     */
    public StartRadarView(Context context) {
        super(context);
    }

    public StartRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
