/*
 * Shows a prompt asking the user to turn on Bluetooth. bindListeners fills the note from an
 * HTML-formatted string resource and opens the Bluetooth help activity from the help button.
 */
package com.lorlenex.zitech125.ui.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.ui.activity.TurnOnBLEHelpActivity;
import com.lorlenex.zitech125.ui.extend.BaseFragment;

public class OpenBluetoothFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_bluetooth;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {
        // An empty listener makes the root clickable, so taps are consumed here instead of
        // reaching views beneath.
        getView().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        TextView noteTitle = (TextView) this.findView(R.id.note_title);
        // fromHtml renders markup in the string resource as styled text.
        noteTitle.setText(Html.fromHtml(this.getResources().getString(R.string.need_open_bluetooth)));
        View helpButton = findView(R.id.help_button);
        helpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(getContext(), TurnOnBLEHelpActivity.class));
            }
        });
    }


    @Override
    protected void initViews() {

    }

}
