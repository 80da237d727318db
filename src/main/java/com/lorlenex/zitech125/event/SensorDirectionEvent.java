/*
 * Carries one float degrees value, set by the constructor and not range-checked.
 */
package com.lorlenex.zitech125.event;

public class SensorDirectionEvent {

    public SensorDirectionEvent(float degrees) {
        this.degrees = degrees;
    }

    public float degrees;
}
