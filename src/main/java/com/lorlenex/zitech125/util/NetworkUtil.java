/*
 * Reports which kind of network, if any, is currently connected.
 */
package com.lorlenex.zitech125.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    /** The active network's ConnectivityManager type (TYPE_WIFI = 1), -1 when none. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network, or one still connecting all yield -1; mobile data,
        // for example, returns TYPE_MOBILE, 0.
        if (info == null || !info.isConnected())
            return -1;
        return info.getType();
    }
}
