/*
 * Carries one int tab value, set by the constructor and not range-checked.
 */
package com.lorlenex.zitech125.event;

public class TabChangeEvent {
    public int tab = 0;

    public TabChangeEvent(int tab) {
        this.tab = tab;
    }
}
