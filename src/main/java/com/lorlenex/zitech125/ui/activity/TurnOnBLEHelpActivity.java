/*
 * Help screen with swipe-back turned off whose top-left control opens the system Settings screen
 * and then closes itself.
 */
package com.lorlenex.zitech125.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.ui.extend.BaseActivity;

public class TurnOnBLEHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_desc);
        // With swiping off, the top-left control is the page's own way out.
        setSwipeEnabled(false);
    }


    @Override
    public void initViews() {
        findViewById(R.id.new_add_device_top_left_back_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the top level of the system Settings app.
				Intent intent = new Intent(Settings.ACTION_SETTINGS);
				startActivity(intent);
	            // Closed so that returning from Settings does not land back here.
	            finish();
			}
		});
    }

    @Override
    public void setListeners() {

    }
}
