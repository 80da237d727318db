package com.lorlenex.zitech125.util;

import java.io.File;

public class FileUtil {
    /** The file name in dir; creates dir when missing. */
    public static File getFile(File dir, String name) {
        // Creates missing parent directories too; the named file itself is not created.
        if (!dir.exists())
            dir.mkdirs();
        return new File(dir, name);
    }
}
