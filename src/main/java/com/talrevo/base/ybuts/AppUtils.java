/*
 * Reads the manifest version name of the app through the Application that YBastApp keeps.
 */
package com.talrevo.base.ybuts;

import android.app.Application;
import android.content.pm.PackageManager;

import com.talrevo.base.ybase.YBastApp;

public final class AppUtils {
    private AppUtils() {
    }

    /** The versionName of the app's manifest, "" if the package is unknown. */
    public static String getAppVersionName() {
        // YBastApp.initApp must have run first; otherwise app is null and this call throws.
        Application app = YBastApp.getApp();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
