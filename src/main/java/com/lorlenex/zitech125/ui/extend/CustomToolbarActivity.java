package com.lorlenex.zitech125.ui.extend;

import android.view.View;

import com.lorlenex.zitech125.ui.widget.Toolbar;
import com.lorlenex.zitech125.ui.widget.ToolbarBuilder;

abstract public class CustomToolbarActivity extends BaseActivity implements View.OnClickListener {

    private ToolbarBuilder toolbarBuilder;

    private Toolbar toolbar;

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        // When the fragment back stack has entries, pop one; otherwise finish, but never when this
        // is the task root, so back does nothing on the root screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (!isTaskRoot()) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The ids are raw resource ids for the toolbar's left, back, close and right controls, and
        // each pair triggers the same action.
        switch (v.getId()) {
            case 2131231020:
            case 2131231021:
                onLeftClick();
                break;
            case 2131231022:
            case 2131231023:
                onBackPressed();
                break;
            case 2131231024:
            case 2131231025:
                finish();
                break;
            case 2131231026:
                onRightClick();
                break;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is wrapped with the toolbar. The call below uses the View overload, not this
        // int overload, so it does not recurse.
        toolbarBuilder = new ToolbarBuilder(this, layoutResID);
        toolbar = toolbarBuilder.getToolbar();
        setContentView(toolbarBuilder.getContentView());
        toolbar.setOnClickListener(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        toolbar.setTitleText(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        toolbar.setTitleText(title);
    }

    protected void onLeftClick() {
    }

    public void onRightClick() {
    }

}
