/*
 * Activity base that owns a SwipeLayout, created in onCreate and attached in onPostCreate after
 * the subclass has set its content. finish picks the exit animation from the swipe state.
 */
package com.lorlenex.zitech125.ui.extend;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.ui.widget.SwipeLayout;

public class SwipeActivity extends AppCompatActivity {

    /**
     * Null before onCreate, so setSwipeEnabled works only after super.onCreate.
     */
    private SwipeLayout swipeLayout;

    public void setSwipeEnabled(boolean enabled) {
        swipeLayout.setSwipeEnabled(enabled);
    }

    public boolean isSwipeBackActive() {
        return swipeLayout.isSwipeEnabled();
    }

    @Override
    public void finish() {
        // The transition is overridden right after super.finish so it applies to this exit.
        super.finish();

        if (isSwipeBackActive()) {
            // Already swiped off screen, so no further animation; otherwise the swipe is reset and
            // the page slides out right.
            if (swipeLayout.isSwipeFinished()) {
                overridePendingTransition(0, 0);
                return;
            }
            swipeLayout.resetSwipe();
        }
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeLayout = new SwipeLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached here because the subclass's onCreate has set the content view by now.
        swipeLayout.attachToActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
