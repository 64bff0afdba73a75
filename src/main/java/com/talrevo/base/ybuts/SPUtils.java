/*
 * Wraps a private SharedPreferences file that holds booleans; each getInstance call builds a new
 * wrapper over the file with that name.
 */
package com.talrevo.base.ybuts;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrevo.base.ybase.YBastApp;

/**
 * One SharedPreferences file per name.
 */
public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = YBastApp.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        // apply saves to disk in the background, while reads see the new value at once.
        sp.edit().putBoolean(key, value).apply();
    }
}
