/*
 * Shows the user agreement text in the shared text-page layout under its own title; initViews
 * fills the body after onCreate has set the layout, so text_body exists by then.
 */
package com.lorlenex.zitech125.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.ui.extend.CustomToolbarActivity;

public class UseragreementActivity extends CustomToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.title_useragreement);
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.text_body)).setText(R.string.text_useragreement);
    }
}
