/*
 * Supplies device facts: manufacturer and model straight from Build, plus a random id made once
 * per install and stored in the "utils" preferences file so that later calls return the same
 * value.
 */
package com.talrevo.base.ybuts;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.talrevo.base.ybase.YBastApp;

import java.util.UUID;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        String model = Build.MODEL;
        // Removes all whitespace, e.g. "AB 12 C" becomes "AB12C"; the empty matches of \\s* add
        // nothing.
        return model == null ? "" : model.trim().replaceAll("\\s*", "");
    }

    /** A random id made on first use and kept in the app's preferences. */
    public static String getUniqueDeviceId() {
        SharedPreferences sp = YBastApp.getApp().getSharedPreferences("utils", Context.MODE_PRIVATE);
        String id = sp.getString("udid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("udid", id).apply();
        }
        return id;
    }
}
