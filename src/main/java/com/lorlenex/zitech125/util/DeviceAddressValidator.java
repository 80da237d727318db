package com.lorlenex.zitech125.util;

public class DeviceAddressValidator {
    /** True when s is null or blank. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Any non-blank string passes; its format is not checked.
     */
    public static boolean isValid(String s) {
        return !isEmpty(s);
    }
}
