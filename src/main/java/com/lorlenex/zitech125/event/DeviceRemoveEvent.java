/*
 * Carries no data; its type alone is the whole message.
 */
package com.lorlenex.zitech125.event;

public class DeviceRemoveEvent {
}
