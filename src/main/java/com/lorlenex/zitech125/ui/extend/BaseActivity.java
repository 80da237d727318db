package com.lorlenex.zitech125.ui.extend;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * Base of the app's screens: initViews(), setListeners() and initData() run once, after the
 * subclass has set its content in onCreate.
 */
public abstract class BaseActivity extends SwipeActivity {

    private boolean viewsInitialized;

    /**
     * Called from onPostCreate, after the subclass set its content in onCreate; runs before
     * setListeners and initData.
     */
    public abstract void initViews();

    public void initData() {
    }

    public void setListeners() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The three hooks run at most once per instance, even if onPostCreate runs again.
        if (viewsInitialized) {
            return;
        }
        viewsInitialized = true;
        initViews();
        setListeners();
        initData();
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
