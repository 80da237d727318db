/*
 * Stacks a new Toolbar and an inflated layout in a vertical LinearLayout, which getContentView
 * returns for the activity to use as its content.
 */
package com.lorlenex.zitech125.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lorlenex.zitech125.R;

/** Builds a page: the Toolbar above the given layout, which fills the rest. */
public class ToolbarBuilder {

    private final Toolbar toolbar;
    private final LinearLayout contentView;

    public ToolbarBuilder(Activity activity, int layoutResID) {
        toolbar = new Toolbar(activity);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        int toolbarHeight = activity.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        contentView.addView(toolbar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, toolbarHeight));
        // Inflating against contentView without attaching resolves the layout's params; they are
        // then replaced, so height 0 with weight 1 gives it all the space below the toolbar.
        View layout = LayoutInflater.from(activity).inflate(layoutResID, contentView, false);
        contentView.addView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public View getContentView() {
        return contentView;
    }
}
