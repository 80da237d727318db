/*
 * A help screen whose go button closes it and opens the system Settings screen. A root click
 * listener keeps taps from reaching views underneath.
 */
package com.lorlenex.zitech125.ui.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.ui.extend.BaseFragment;

public class OpenBluetoothHelpFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_bluetooth_help;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {
        // An empty listener makes the root clickable, so it absorbs taps.
        getView().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
        this.findView(R.id.go_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Popping before starting Settings means the help screen is gone when the user
                // comes back.
                getFragmentManager().popBackStack();

                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });
    }

    @Override
    protected void initViews() {

    }
}
