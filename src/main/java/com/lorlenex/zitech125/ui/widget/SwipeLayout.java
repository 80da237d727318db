/*
 * Moves the activity's content view into this frame and lets a rightward horizontal drag slide it,
 * finishing the activity when it is released far enough. trackDrag watches each gesture;
 * onInterceptTouchEvent leaves taps to the children until a drag starts, after which onTouchEvent
 * moves the content. Nothing happens until attachToActivity has set content, or while swipe is
 * disabled.
 */
package com.lorlenex.zitech125.ui.widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's content; dragging it to the right past a third of the width finishes the
 * activity, a shorter drag springs back.
 */
public class SwipeLayout extends FrameLayout {

    private final Activity activity;
    private final int touchSlop;
    private View content;
    private boolean swipeEnabled = true;
    private boolean swipeFinished;
    private boolean dragging;
    private float downX;
    private float downY;

    public SwipeLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /**
     * Assumes the decor's first child is the window content; it is re-parented into this layout,
     * which then takes its place in the decor.
     */
    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public boolean isSwipeFinished() {
        return swipeFinished;
    }

    public void resetSwipe() {
        if (content != null) {
            content.setTranslationX(0);
        }
        swipeFinished = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || content == null) {
            return false;
        }
        trackDrag(ev);
        // Once dragging turns true, the rest of the gesture comes here instead of going to the
        // children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || content == null) {
            return super.onTouchEvent(ev);
        }
        trackDrag(ev);
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Clamped at 0 so the content never slides left of its place.
                    content.setTranslationX(Math.max(0, dx));
                }
                break;
            case MotionEvent.ACTION_UP:
                // Example: on a 1080 px wide view, releasing after more than 360 px finishes the
                // activity; shorter drags animate back.
                if (dragging && dx > getWidth() / 3f) {
                    swipeFinished = true;
                    content.setTranslationX(getWidth());
                    activity.finish();
                } else {
                    content.animate().translationX(0);
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                content.animate().translationX(0);
                dragging = false;
                break;
        }
        // Returning true keeps the gesture coming here even when no child took the down event.
        return true;
    }

    /** Records the down point and starts a drag once the finger moves right past the slop. */
    private void trackDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = ev.getX() - downX;
            float dy = Math.abs(ev.getY() - downY);
            // Also needs the rightward movement to exceed the vertical one, so mostly vertical
            // scrolls stay with the children; once set, only a new down here or UP/CANCEL in
            // onTouchEvent clears it.
            dragging = dx > touchSlop && dx > dy;
        }
    }
}
