/*
 * Joins variable arguments into one message and writes it at debug, info or error level. Every
 * method uses the LogUtils tag except eTag, which takes a tag from the caller.
 */
package com.talrevo.base.ybuts;

import android.util.Log;

/**
 * Log lines under one tag; the contents are joined with spaces.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void i(Object... contents) {
        Log.i(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    public static void eTag(String tag, Object... contents) {
        Log.e(tag, join(contents));
    }

    private static String join(Object... contents) {
        // A null array, e.g. from d((Object[]) null), gives the text "null"; a null item inside
        // the array prints as "null" through StringBuilder.append.
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(content);
        }
        return sb.toString();
    }
}
