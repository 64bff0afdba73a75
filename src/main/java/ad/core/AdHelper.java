/*
 * Wraps one SharedPreferences file, picked by name and mode and opened on the first getPrefs call
 * with the context from BKMyApplication, so that context must exist before any read or write.
 * Every write goes through put, which picks the typed editor method from the value's runtime type;
 * the boolean getters and putBoolean also reach the file only through getPrefs.
 */
package ad.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.velbedor.overview.of.weather.app.BKMyApplication;

/**
 * The app's flag store (app.ui.util.ViewUtilsKt.defaultAdHelper): one SharedPreferences file, opened
 * on first use with the Application's context.
 */
public final class AdHelper {
    private final String name;
    private final int mode;
    private SharedPreferences prefs;

    private AdHelper(String name, int mode) {
        this.name = name;
        this.mode = mode;
    }

    public static AdHelper of(String name, int mode) {
        return new AdHelper(name, mode);
    }

    public SharedPreferences getPrefs() {
        if (prefs == null) {
            Context context = BKMyApplication.Companion.getCONTEXT();
            // An empty name opens the package's default file, e.g. package com.x gives
            // com.x_preferences.
            prefs = context.getSharedPreferences(name.isEmpty() ? context.getPackageName() + "_preferences" : name, mode);
        }
        return prefs;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Doubles, Strings and all other objects are stored as their toString text, and null
            // is stored as a null string, so such keys must be read back as strings.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply changes the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public boolean get(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }
}
