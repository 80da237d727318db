package com.lorlenex.zitech125.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.event.PhotoMenuActionEvent;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoMenuDialogTest {
    private final List<Integer> actions = new ArrayList<>();

    public void onEvent(PhotoMenuActionEvent event) {
        actions.add(event.action);
    }

    private PhotoMenuDialog clickOnNew(Activity activity, int id) {
        PhotoMenuDialog dialog = new PhotoMenuDialog(activity);
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.tips).getVisibility());
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void retakeDeleteAndCancelClose() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EventBus.getDefault().register(this);
        clickOnNew(activity, R.id.retake);
        clickOnNew(activity, R.id.delete);
        clickOnNew(activity, R.id.cancel);
        assertEquals(2, actions.size());
        assertTrue(actions.get(0) == PhotoMenuActionEvent.ACTION_RETAKE
                && actions.get(1) == PhotoMenuActionEvent.ACTION_DELETE);
    }
}
