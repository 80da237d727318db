package com.lorlenex.zitech125.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorlenex.zitech125.R;

/**
 * The app's title bar: back, close and action controls around a centred title, from
 * base_toolbar_layout. The framework title is switched off so the title shows once.
 */
public class Toolbar extends android.widget.Toolbar {

    /**
     * Controls that get the listener from setOnClickListener; each id must exist in
     * base_toolbar_layout, or findViewById returns null there.
     */
    private static final int[] CLICKABLE_IDS = {
            R.id.toolbar_back_btn, R.id.toolbar_back_tx, R.id.toolbar_title,
            R.id.toolbar_close_btn, R.id.toolbar_close_tx,
            R.id.toolbar_action_btn, R.id.toolbar_action_tx
    };

    private final TextView titleView;

    public Toolbar(Context context) {
        super(context);
        setContentInsetsAbsolute(0, 0);
        setBackgroundResource(R.color.toolbar_bg);
        LayoutInflater.from(context).inflate(R.layout.base_toolbar_layout, this, true);
        titleView = (TextView) findViewById(R.id.toolbar_title);
    }

    /**
     * The bar itself gets no listener; the one listener goes to every control, so it should tell
     * them apart by view id.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        for (int id : CLICKABLE_IDS) {
            findViewById(id).setOnClickListener(l);
        }
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    /** The framework title stays empty; setTitleText shows the title. */
    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    public void setTitle(int resId) {
    }
}
