/*
 * Holds the metres-to-feet factor: 100 m times it is about 328 ft.
 */
package com.lorlenex.zitech125.units;

public class UnitConstants {
    public static final double feetPerMeter = 3.2808399;
}
