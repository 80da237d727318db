package app.net.util;

public class Strings {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True when s holds at least one non-whitespace character. */
    public static boolean hasText(String s) {
        // trim strips every character up to U+0020, so " \t\n" has no text.
        return s != null && s.trim().length() > 0;
    }
}
