/*
 * Activity base that wraps each layout set by resource id with a ToolbarBuilder toolbar and
 * installs that toolbar as the support action bar. Toolbar clicks are dispatched by view id to
 * back, finish or the overridable hooks. Back pops the fragment back stack first and finishes only
 * when the activity is not the task root.
 */
package com.lorlenex.zitech125.ui.extend;

import android.view.View;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.ui.widget.Toolbar;
import com.lorlenex.zitech125.ui.widget.ToolbarBuilder;

abstract public class CustomToolbarActivity extends BaseActivity implements View.OnClickListener {

    private ToolbarBuilder toolbarBuilder;

    /**
     * Null until setContentView(int) runs, so setTitle must come after it.
     */
    private Toolbar toolbar;

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        // Example: with one fragment on the back stack, back pops it; with none and this as task
        // root, back does nothing and the activity stays.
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
        // A control's image and text trigger the same action: the action pair calls onLeftClick and
        // the title calls onRightClick.
        switch (v.getId()) {
            case R.id.toolbar_action_btn:
            case R.id.toolbar_action_tx:
                onLeftClick();
                break;
            case R.id.toolbar_back_btn:
            case R.id.toolbar_back_tx:
                onBackPressed();
                break;
            case R.id.toolbar_close_btn:
            case R.id.toolbar_close_tx:
                // Close finishes at once, skipping the fragment back stack.
                finish();
                break;
            case R.id.toolbar_title:
                onRightClick();
                break;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        toolbarBuilder = new ToolbarBuilder(this, layoutResID);
        toolbar = toolbarBuilder.getToolbar();
        // The View overload, so this does not recurse.
        setContentView(toolbarBuilder.getContentView());
        // This activity becomes the toolbar's listener, which onClick dispatches by id.
        toolbar.setOnClickListener(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // Keeps the toolbar text in step with the activity title.
        toolbar.setTitleText(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        toolbar.setTitleText(title);
    }

    /**
     * Empty hooks for subclasses to override.
     */
    protected void onLeftClick() {
    }

    public void onRightClick() {
    }

}
