package cn.zenbedex.mobrisk.util;

import android.util.Log;

/**
 * The risk SDK wrapper's log, under one tag.
 */
public final class LogUtil {
    public static final String TAG = "TDRisk";

    private LogUtil() {
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
