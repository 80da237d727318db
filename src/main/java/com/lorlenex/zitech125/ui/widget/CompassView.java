/*
 * Compass widget that inflates four stacked images and switches them between searching, tracking
 * and lost looks. Callers drive it through showSearching, showTracking, showLost, setBearing and
 * setDistance; bearing and distance are always stored but only drawn while state is tracking.
 * While tracking, distance picks the ring and the arrow animation, and a distance of 5 or less
 * drops the view to lost.
 */
package com.lorlenex.zitech125.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorlenex.zitech125.R;

public class CompassView extends RelativeLayout {

    public CompassView(Context context) {
        super(context);
        initViews(context);
    }

    public CompassView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public CompassView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        RelativeLayout.inflate(context, R.layout.item_compass_view, this);
        this.northArrow = (ImageView) findViewById(R.id.compass_north_arrow);
        this.rotatingRing = (ImageView) findViewById(R.id.compass_rotating_ring);
        this.animatedArrow = (ImageView) findViewById(R.id.compass_animated_arrow);
        this.outerRing = (ImageView) findViewById(R.id.compass_outer_ring);
    }

    ImageView rotatingRing;
    ImageView outerRing;
    ImageView animatedArrow;
    ImageView northArrow;
    // 1 = searching, 2 = tracking, 3 = lost
    int state = 0;
    /**
     * The arrow's running animation, kept so it can be stopped before the arrow image is replaced.
     */
    AnimationDrawable arrowAnimation = null;
    int unusedCounter = 0;
    boolean unusedFlag = false;
    float bearing;
    float distance;

    /**
     * Above 20 shows the red-middle ring and far arrow, above 5 up to 20 the orange-middle ring
     * and medium arrow, and 5 or less switches to lost; for example, 12 gives the medium look.
     * Both arrow drawables must be animation lists, since getDrawable is cast to
     * AnimationDrawable.
     */
    private void updateArrowImage() {
        if(this.state != 2) return;

        if(this.distance > 20.0f) {
            this.rotatingRing.setImageResource(R.drawable.ic_compass_green_ring_red_middle);
            if (this.arrowAnimation != null) {
                this.arrowAnimation.stop();
            }
            this.animatedArrow.setImageResource(R.drawable.ic_icon_compass_far);

            this.arrowAnimation = (AnimationDrawable) this.animatedArrow.getDrawable();
            this.arrowAnimation.start();
            return;
        }else if(this.distance > 5.0f){
            this.rotatingRing.setImageResource(R.drawable.ic_compass_green_ring_orange_middle);
            if (this.arrowAnimation != null) {
                this.arrowAnimation.stop();
            }
            this.animatedArrow.setImageResource(R.drawable.ic_icon_compass_medium);
            this.arrowAnimation = (AnimationDrawable) this.animatedArrow.getDrawable();
            this.arrowAnimation.start();
            return;
        }
        // This does not recurse, because state is then 3 and the nested updateArrowImage returns
        // at its first check.
        this.setState(3);
    }

    private void hideIndicators() {
        this.rotatingRing.setVisibility(View.GONE);
        this.outerRing.setVisibility(View.GONE);
        this.animatedArrow.setVisibility(View.GONE);
    }

    /**
     * Stops the medium arrow animation and zeroes all rotations; it also hides the outer ring,
     * which showIndicators makes visible again right after in the searching case.
     */
    private void resetIndicators() {
        this.rotatingRing.setImageResource(R.drawable.ic_compass_green_ring_orange_middle);
        this.animatedArrow.setImageResource(R.drawable.ic_icon_compass_medium);

        this.arrowAnimation = (AnimationDrawable) this.animatedArrow.getDrawable();
        this.arrowAnimation.stop();

        this.rotatingRing.setRotation(0.0f);
        this.animatedArrow.setRotation(0.0f);
        this.outerRing.setRotation(0.0f);
        this.outerRing.setVisibility(View.GONE);
    }

    /**
     * Outside tracking the bearing is only kept, and setState applies it when tracking starts.
     */
    private void applyRotation() {
        if(this.state == 2) {
            this.rotatingRing.setRotation(this.bearing);
            this.animatedArrow.setRotation(this.bearing);
            this.outerRing.setRotation(this.bearing);
        }
    }

    private void showIndicators() {
        this.rotatingRing.setVisibility(View.VISIBLE);
        this.outerRing.setVisibility(View.VISIBLE);
        this.animatedArrow.setVisibility(View.VISIBLE);
    }

    /**
     * Images switch only when the state really changes, but the arrow update and rotation always
     * run, so calling it again while tracking restarts the arrow animation. With distance still at
     * its initial 0, entering tracking goes straight on to lost.
     */
    private void setState(int newState) {
        if(this.state != newState) {
            this.state = newState;
            switch (newState) {
                case 1:
                    this.resetIndicators();
                    this.showIndicators();
                    this.northArrow.setImageResource(R.drawable.ic_compass_pan_white);
                    break;
                case 2:
                    this.showIndicators();
                    this.northArrow.setImageResource(R.drawable.ic_compass_pan_white);
                    break;
                case 3:
                    this.hideIndicators();
                    this.northArrow.setImageResource(R.drawable.ic_icon_compass_missing);
                    break;
                default:
                    break;
            }
        }
        updateArrowImage();
        applyRotation();
    }

    public void setUnit(String unit) {
    }

    public void showSearching() {
        this.setState(1);
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
        this.applyRotation();
    }

    public void showTracking() {
        this.setState(2);
    }

    public void showLost() {
        this.setState(3);
    }

    public void setDistance(float distance) {
        this.distance = distance;
        this.updateArrowImage();
    }

}
