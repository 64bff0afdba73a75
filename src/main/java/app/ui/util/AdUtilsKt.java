/*
 * Static UI helpers: a check that every one of three location permissions is granted to the
 * application context, ad entry points that all route into showAdInContainer, and a visibility
 * toggle. The two-argument showAd passes a null tag and mode 0. showAdWithCloseBlock goes through
 * the $default variant, whose mask fills in NoOpBlock for the omitted close block before the
 * non-null checks run.
 */
package app.ui.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.velbedor.overview.of.weather.app.BKMyApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdUtilsKt {
    public static final boolean hasLocationPermission() {
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"};
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Stays false unless the loop runs past the last entry; the first denied permission breaks
        // out and returns this value.
        boolean allGranted = false;
        int index = 0;
        while (true) {
            boolean denied = true;
            // 3 is the length of permissions, so reaching it means none was denied. Example:
            // coarse granted and fine denied stops at index 1 and returns false without checking
            // the third entry.
            if (index >= 3) {
                allGranted = true;
                return allGranted;
            }
            String permission = permissions[index];
            Intrinsics.checkNotNullParameter(permission, "permission");
            // checkSelfPermission answers PERMISSION_GRANTED or PERMISSION_DENIED, so anything but
            // DENIED counts as granted. The check uses the application context from
            // BKMyApplication, not an Activity.
            if (ContextCompat.checkSelfPermission(BKMyApplication.Companion.getContext(), permission) != PackageManager.PERMISSION_DENIED) {
                denied = false;
            }
            if (denied) {
                break;
            }
            index++;
        }
        return allGranted;
    }

    public static void showAdInContainer(Activity activity, ViewGroup flAdContainer, String tag, int mode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(flAdContainer, "flAdContainer");
    }

    /** Ads answer "no ad": the container stays empty. */
    public static void showAd(Activity activity, ViewGroup flAdContainer) {
        showAdInContainer(activity, flAdContainer, null, 0);
    }

    public static void showAd(Activity activity, ViewGroup flAdContainer, String tag, int mode) {
        showAdInContainer(activity, flAdContainer, tag, mode);
    }

    public static void showAdWithCloseBlock(Activity activity) {
        showAdWithCloseBlock$default(activity, null, 2);
    }

    public static void showAdWithCloseBlock$default(Activity activity, Function0 closeBlock, int mask) {
        // Bit 2 of mask marks closeBlock as omitted, so it is replaced with NoOpBlock before the
        // null check. The one-argument overload passes null with mask 2 and therefore does not
        // throw.
        if ((mask & 2) != 0) {
            closeBlock = NoOpBlock.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(closeBlock, "closeBlock");
    }

    public static final void setViewVisible(boolean visible, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A hidden view is GONE, so it takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
