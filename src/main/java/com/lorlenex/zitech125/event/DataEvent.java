/*
 * Bundles an id, a state code, an untyped payload and an error number, with three state constants.
 */
package com.lorlenex.zitech125.event;

public class DataEvent {
    
    public static final int SUCC = 1;
    public static final int HEADER = 2;
    public static final int FAIL = 3;

    public int id;
    public int state;
    public Object msg;
    public int error;
}
