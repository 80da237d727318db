/*
 * Carries one boolean result flag, set by the constructor; it defaults to false.
 */
package com.lorlenex.zitech125.event;

public class GetCarLocationResultEvent {
    public boolean locationSucc = false;

    public GetCarLocationResultEvent(boolean locationSucc) {
        this.locationSucc = locationSucc;
    }
}
