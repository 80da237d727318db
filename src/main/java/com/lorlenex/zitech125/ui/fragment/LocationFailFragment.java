/*
 * Shows a location-failure screen with retry and settings buttons. Both buttons share one click
 * handler, which dispatches on the view id to a private method for each.
 */
package com.lorlenex.zitech125.ui.fragment;

import android.view.View;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.ui.extend.BaseFragment;

public class LocationFailFragment extends BaseFragment
        implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location_fail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindListeners() {
        this.findView(R.id.retry_button).setOnClickListener(this);
        this.findView(R.id.settings_button).setOnClickListener(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onClick(View view) {
        // Any id other than the two buttons matches no case and does nothing.
        int viewId = view.getId();
        switch (viewId) {
            case R.id.retry_button:
                this.onRetryClicked();
                break;
            case R.id.settings_button:
                this.onSettingsClicked();
                break;
        }
    }

    private void onSettingsClicked() {

    }

    private void onRetryClicked() {
    }
}
