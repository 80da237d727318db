/*
 * Tests how CompassView changes its drawables, visibility and rotations across its searching,
 * tracking, distance and lost states. assertLook checks the north arrow's resource and treats a
 * ring of 0 as "ring and animated arrow hidden". Otherwise it also compares the resource ids the
 * ring and arrow drawables were created from. The test reads the view's fields directly.
 */
package com.lorlenex.zitech125.ui.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.lorlenex.zitech125.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompassViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static int res(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * ring == 0 means both the rotating ring and the animated arrow must be GONE, and their
     * drawables are then not checked.
     */
    private void assertLook(CompassView compass, int north, int ring, int arrow) {
        assertEquals(north, res(compass.northArrow));
        assertEquals(ring == 0 ? View.GONE : View.VISIBLE, compass.rotatingRing.getVisibility());
        assertEquals(ring == 0 ? View.GONE : View.VISIBLE, compass.animatedArrow.getVisibility());
        if (ring != 0) {
            assertEquals(ring, res(compass.rotatingRing));
            assertEquals(arrow, res(compass.animatedArrow));
        }
    }

    @Test
    public void searchingTrackingByDistanceAndLost() {
        CompassView compass = new CompassView(context);
        compass.showSearching();
        // A bearing set while searching is not applied yet: the ring stays at 0 and the arrow
        // animation does not run. After showTracking, the stored 30 is applied to both rings.
        compass.setBearing(30);
        assertLook(compass, R.drawable.ic_compass_pan_white, R.drawable.ic_compass_green_ring_orange_middle,
                R.drawable.ic_icon_compass_medium);
        assertFalse(((AnimationDrawable) compass.animatedArrow.getDrawable()).isRunning());
        assertEquals(0, compass.rotatingRing.getRotation(), 0);

        // 20.5 m gives the far look; 20 m and 5.5 m give the medium look; 5 m gives the missing
        // look with ring and arrow hidden.
        compass.setDistance(20.5f);
        compass.showTracking();
        assertLook(compass, R.drawable.ic_compass_pan_white, R.drawable.ic_compass_green_ring_red_middle,
                R.drawable.ic_icon_compass_far);
        assertTrue(((AnimationDrawable) compass.animatedArrow.getDrawable()).isRunning());
        assertEquals(30, compass.rotatingRing.getRotation(), 0);
        assertEquals(30, compass.outerRing.getRotation(), 0);
        // While tracking, a new bearing turns the animated arrow, and as the later check shows,
        // the ring too.
        compass.setBearing(45);
        assertEquals(45, compass.animatedArrow.getRotation(), 0);

        compass.setDistance(20);
        assertLook(compass, R.drawable.ic_compass_pan_white, R.drawable.ic_compass_green_ring_orange_middle,
                R.drawable.ic_icon_compass_medium);
        compass.setDistance(5.5f);
        assertLook(compass, R.drawable.ic_compass_pan_white, R.drawable.ic_compass_green_ring_orange_middle,
                R.drawable.ic_icon_compass_medium);
        compass.setDistance(5);
        assertLook(compass, R.drawable.ic_icon_compass_missing, 0, 0);
        // In the missing look a bearing of 90 is not applied, so the ring keeps the 45 from
        // before.
        compass.setBearing(90);
        assertEquals(45, compass.rotatingRing.getRotation(), 0);

        // showLost right after showSearching must still end in the missing look.
        compass.showSearching();
        compass.showLost();
        assertLook(compass, R.drawable.ic_icon_compass_missing, 0, 0);
    }
}
