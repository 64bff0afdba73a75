package cn.zenbedex.mobrisk.util;

import android.content.Context;

/**
 * The application context the risk SDK is started with; null until it is set.
 */
public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }
}
