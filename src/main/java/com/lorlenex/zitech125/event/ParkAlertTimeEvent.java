/*
 * Carries one long time; TimeAlertDialog posts it in seconds, or zero on clear.
 */
package com.lorlenex.zitech125.event;

public class ParkAlertTimeEvent {
    public ParkAlertTimeEvent(long time) {
        this.time = time;
    }

    public long time = 0;
}
