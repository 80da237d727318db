/*
 * Carries which PhotoMenuDialog choice was made, as one of three ACTION_ constants posted after
 * the dialog dismisses.
 */
package com.lorlenex.zitech125.event;

public class PhotoMenuActionEvent {
    public static final int ACTION_TIPS = 0;
    public static final int ACTION_RETAKE = 1;
    public static final int ACTION_DELETE = 2;

    public int action = 0;

    public PhotoMenuActionEvent(int action) {
        this.action = action;
    }
}
