/*
 * Carries one connection flag, set once by the constructor.
 */
package com.lorlenex.zitech125.event;

public class BluetoothConnectedEvent {
    public boolean isConnected = false;
    public BluetoothConnectedEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
