/*
 * An empty marker type whose class alone carries the signal.
 */
package com.lorlenex.zitech125.event;

public class PositionInfoChangeEvent {
}
