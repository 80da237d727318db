/*
 * Forwards debug messages to Android's Log.d under the caller's tag.
 */
package com.lorlenex.zitech125.util;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
