/*
 * Looks the value up in the package manager's meta-data bundle and turns whatever type it holds
 * into text, so a numeric channel also comes back as a string.
 */
package com.velbedor.overview.of.weather.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The channel the APK was built for: the manifest's meta-data "CHANNEL", "" when it has none.
 */
public final class BKChannelUtil {
    private BKChannelUtil() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // A missing bundle and a missing key both end as "", the same as a failed package
            // lookup.
            Object channel = meta == null ? null : meta.get("CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
