/*
 * Robolectric tests that drive StartActivity through the location-permission prompt and the
 * first-run guide. answer plays the user's reply to the permission request: it checks what was
 * asked, sets the "ask again" rationale flags and grants the permissions if needed, then feeds a
 * result back to the activity. startAllowed grants location up front and runs the main looper one
 * second past setup. assertStartsMain checks that MainActivity was started and the start screen is
 * finishing. Permission grants live on the shared application, and the first-run test relies on an
 * earlier full launch changing what later launches show.
 */
package com.lorlenex.zitech125.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.ui.fragment.GuideFragment;
import com.lorlenex.zitech125.ui.fragment.StartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The order matters: assertArrayEquals compares the requested permissions in this order, and
     * answer's results array is paired with these names by index.
     */
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static void assertStartsMain(StartActivity activity) {
        Intent next;
        // Started intents that name no component are skipped until one names a class; if the queue
        // runs out first, assertNotNull fails instead of a NullPointerException.
        do {
            next = shadowOf(activity).getNextStartedActivity();
            assertNotNull(next);
        } while (next.getComponent() == null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the request that was answered, so a caller answering twice can check that the
     * activity really asked a second time.
     */
    private static PermissionsRequest answer(StartActivity activity, int result, boolean askAgain) {
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(32898, asked.requestCode);
        assertArrayEquals(LOCATION, asked.requestedPermissions);
        // With askAgain false for every permission, a denial reads as "don't ask again", which is
        // the case that should end in the toast instead of a new request.
        for (String permission : LOCATION) {
            shadowOf(activity.getPackageManager())
                    .setShouldShowRequestPermissionRationale(permission, askAgain);
        }
        // Granting on the application keeps later permission checks consistent with the result
        // reported below.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        }
        // The permission request runs as an activity started for a result, so returning RESULT_OK
        // with the permission names and per-permission results, {result, result} for the two
        // names, is how the reply reaches the activity.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, LOCATION)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result, result}));
        // Runs any work the reply posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return asked;
    }

    private static StartActivity startAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Advancing the looper clock by one second lets any delayed start-up step run before the
        // caller inspects fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return start;
    }

    @Test
    public void allowedPermissionsShowStartFragment() {
        // No permission is granted here, so setup leaves a pending request for answer to reply to.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        answer(start, PackageManager.PERMISSION_GRANTED, true);
        assertTrue(start.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof StartFragment);
    }

    @Test
    public void denialAsksAgainAndDenialForGoodShowsToast() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        PermissionsRequest first = answer(start, PackageManager.PERMISSION_DENIED, true);
        PermissionsRequest second = answer(start, PackageManager.PERMISSION_DENIED, false);
        // A denial with askAgain true must lead to a fresh request. The second denial, flagged as
        // final, must show the toast, make no further request and show no fragment.
        assertNotSame(first, second);
        assertSame(second, shadowOf(start).getLastRequestedPermission());
        assertEquals("permission denied,please open it on settings", ShadowToast.getTextOfLatestToast());
        assertNull(start.getSupportFragmentManager().findFragmentById(R.id.content));
    }

    @Test
    public void firstRunShowsGuideAndLaterRunGoesToMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // A full launch-and-destroy comes first. The next launch is expected to show the guide,
        // and the launch after that to go straight to MainActivity.
        Robolectric.buildActivity(StartActivity.class).setup().pause().stop().destroy();
        assertTrue(startAllowed().getSupportFragmentManager().findFragmentById(R.id.start_container)
                instanceof GuideFragment);
        assertStartsMain(startAllowed());
    }

    @Test
    public void guideDotsFollowPageAndEnterOrLastPageOpensMain() {
        StartActivity start = startAllowed();
        View guide = start.getSupportFragmentManager().findFragmentById(R.id.start_container).getView();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        LinearLayout dots = (LinearLayout) guide.findViewById(R.id.indicator_layout);
        View enter = guide.findViewById(R.id.skip_button);
        assertEquals(View.GONE, enter.getVisibility());
        // Pages 1, 3 and 0, in this order, cover a middle page, the last of the four pages, and a
        // return to the first, so the enter button must appear and then hide again.
        for (int page : new int[] {1, 3, 0}) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one of the four dots uses indicator_on, the one whose index equals the
            // current page.
            for (int i = 0; i < 4; i++) {
                assertEquals(i == page ? R.drawable.indicator_on : R.drawable.indicator_off,
                        shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
            }
            assertEquals(page == 3 ? View.VISIBLE : View.GONE, enter.getVisibility());
        }
        ((View) pager.getAdapter().instantiateItem(pager, 3)).performClick();
        assertStartsMain(start);
        // assertStartsMain consumes the intents it reads, so this second check sees a new start
        // caused by the enter button and not the earlier one.
        enter.performClick();
        assertStartsMain(start);
    }
}
