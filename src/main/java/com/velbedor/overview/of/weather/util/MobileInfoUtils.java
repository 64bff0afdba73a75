/*
 * Sends the user to a screen where the app can be allowed to start by itself. One of five maker
 * strings picks a fixed settings activity, and any failure to open it ends on the system details
 * page for this app, including a device that matches no branch.
 */
package com.velbedor.overview.of.weather.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the phone maker's auto-start (self-launch) settings, or this app's system settings page
 * where the maker has none.
 */
public final class MobileInfoUtils {
    private MobileInfoUtils() {
    }

    public static void jumpStartInterface(Activity activity) {
        // A null maker becomes empty, which matches no branch and so leads to the fallback page.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        ComponentName page = null;
        if (maker.contains("xiaomi")) {
            page = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (maker.contains("huawei") || maker.contains("honor")) {
            page = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (maker.contains("oppo")) {
            page = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (maker.contains("vivo")) {
            page = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
        } else if (maker.contains("meizu")) {
            page = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Throwing here sends an unmatched maker into the same catch as an activity this
            // device lacks, so both cases share one fallback.
            if (page == null) throw new IllegalStateException("no auto-start page for " + maker);
            intent.setComponent(page);
            activity.startActivity(intent);
        } catch (Exception e) {
            // The package: URI built from this app's package name opens the system details page on
            // this app's own entry.
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(details);
        }
    }
}
