/*
 * Gives the app's own Downloads folder on external storage, or null when that storage is
 * unavailable.
 */
package com.lorlenex.zitech125.util;

import android.os.Environment;

import com.lorlenex.zitech125.MyApplication;

import java.io.File;

public class StorageUtil {
    public static File getDownloadDir() {
        return MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }
}
