/*
 * Tests the help and information screens. These are the four-page guide carousel, the
 * title-and-body pages, the covers MainActivity shows when Bluetooth is off or the car place was
 * not found, and the swipe that closes a screen. The screens are driven through Robolectric
 * controllers, clicks and raw touch events, and each step that posts work is followed by idling
 * the main looper. startMain gives location permission and sets the Bluetooth state before
 * MainActivity starts, because the cover that appears differs with that state.
 */
package com.lorlenex.zitech125.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.event.GetCarLocationResultEvent;
import com.lorlenex.zitech125.ui.fragment.*;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    @Test
    public void carouselHasFourPagesWithOneDotEachAndLastPageTapCloses() {
        UseDescActivity desc = Robolectric.buildActivity(UseDescActivity.class).setup().get();
        ViewPager pager = (ViewPager) desc.findViewById(R.id.viewpage);
        ViewGroup dots = (ViewGroup) desc.findViewById(R.id.viewpage_indicator);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        // On each page exactly one dot has the focus drawable: the one at that page's index. For
        // example, on page 2 the focus is on dot 2, and dots 0, 1 and 3 show the blur drawable.
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 4; i++) {
                assertEquals(i == page ? R.drawable.viewpage_indicator_focus
                        : R.drawable.viewpage_indicator_blur,
                        shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
            }
        }
        // The adapter's pages are views, so instantiateItem is cast to View. Tapping page index 2
        // keeps the screen open, while tapping index 3, the last page, closes it.
        View third = (View) pager.getAdapter().instantiateItem(pager, 2);
        View last = (View) pager.getAdapter().instantiateItem(pager, 3);
        third.performClick();
        assertFalse(desc.isFinishing());
        last.performClick();
        assertTrue(desc.isFinishing());
    }

    @Test
    public void infoScreensShowTitleAndBody() {
        // screens[i] is checked against texts[i]: first the title string in the toolbar, then the
        // body string.
        Class<? extends Activity>[] screens = new Class[] {UseragreementActivity.class, CommonProblemActivity.class,
                ContactUsActivity.class};
        int[][] texts = {{R.string.title_useragreement, R.string.text_useragreement},
                {R.string.title_common_problem, R.string.text_common_problem},
                {R.string.title_contact_us, R.string.text_contact_us}};
        for (int i = 0; i < screens.length; i++) {
            Activity a = Robolectric.buildActivity(screens[i]).setup().get();
            assertEquals(a.getString(texts[i][0]),
                    ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
            assertEquals(a.getString(texts[i][1]),
                    ((TextView) a.findViewById(R.id.text_body)).getText().toString());
        }
    }

    /**
     * Permission and Bluetooth state are set before setup so that they already hold when
     * MainActivity starts; idling afterwards lets fragments and posted work settle.
     */
    private MainActivity startMain(boolean bluetoothOn) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void assertOpensSettings(Activity a) {
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void bluetoothNoteIsFormattedAndHelpLeadsToSystemSettings() {
        MainActivity main = startMain(false);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.cover_container)
                instanceof OpenBluetoothFragment);
        // The note must be styled text containing exactly one StyleSpan somewhere in it.
        CharSequence note = ((TextView) main.findViewById(R.id.note_title)).getText();
        assertTrue(note instanceof Spanned);
        assertEquals(1, ((Spanned) note).getSpans(0, note.length(), StyleSpan.class).length);
        main.findViewById(R.id.help_button).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(TurnOnBLEHelpActivity.class.getName(), help.getComponent().getClassName());

        // Built from the very intent that the help button started.
        TurnOnBLEHelpActivity helpScreen = Robolectric.buildActivity(TurnOnBLEHelpActivity.class, help)
                .setup().get();
        assertTrue(helpScreen.getSupportFragmentManager().findFragmentById(R.id.bluetooth_help_fragment)
                instanceof OpenBluetoothHelpFragment);
        helpScreen.findViewById(R.id.go_button).performClick();
        assertOpensSettings(helpScreen);
        // The back control also opens system settings, and in addition it finishes the help
        // screen.
        helpScreen.findViewById(R.id.new_add_device_top_left_back_btn).performClick();
        assertOpensSettings(helpScreen);
        assertTrue(helpScreen.isFinishing());
    }

    @Test
    public void locationFailShowsWithItsTwoButtons() {
        MainActivity main = startMain(true);
        // Bluetooth is on, so any cover that appears is caused only by the failed-location event.
        EventBus.getDefault().post(new GetCarLocationResultEvent(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.cover_container)
                instanceof LocationFailFragment);
        // Each button must be visible. Clicking either one must neither start an activity nor
        // close MainActivity, which is checked after the loop.
        for (int id : new int[] {R.id.retry_button, R.id.settings_button}) {
            View button = main.findViewById(id);
            assertTrue(button.isShown());
            button.performClick();
        }
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    /** Returns how far the page moved before the finger lifted. */
    private static float swipe(Activity a, float dx) {
        // The page is the first child of the decor's first child; its translationX shows how far
        // it follows the finger.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        View page = ((ViewGroup) decor.getChildAt(0)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The finger goes down 10 px from the left edge at mid-height, moves right by dx in four
        // equal steps 10 ms apart, and lifts at 50 ms.
        float x = 10, y = decor.getHeight() / 2f;
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x + dx * i / 4, y, 0));
        }
        // Read before the finger lifts, because after release the page either springs back to 0 or
        // the screen closes.
        float moved = page.getTranslationX();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
        // One second of idling lets the spring-back or closing run out. A screen that stays open
        // must be back at 0; a finishing screen compares 0 with 0, so that check passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(a.isFinishing() ? 0 : page.getTranslationX(), 0f, 0.01f);
        return moved;
    }

    @Test
    public void swipePastAThirdClosesShortSwipeSpringsBackAndHelpScreenDoesNotSwipe() {
        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        int width = screen.getWindow().getDecorView().getWidth();
        // A quarter-width swipe, e.g. 120 px on a 480 px wide screen, moves the page that far to
        // within 1 px and leaves it open. A half-width swipe, more than a third of the width,
        // closes it.
        assertEquals(width / 4f, swipe(screen, width / 4f), 1f);
        assertFalse(screen.isFinishing());
        swipe(screen, width / 2f);
        assertTrue(screen.isFinishing());

        TurnOnBLEHelpActivity help = Robolectric.buildActivity(TurnOnBLEHelpActivity.class).setup().get();
        // The Bluetooth help screen must not move at all, even for a half-width swipe.
        assertEquals(0f, swipe(help, width / 2f), 0.01f);
        assertFalse(help.isFinishing());
    }
}
