/*
 * Converts between dp and pixels using the display density, adding 0.5 before the int cast so
 * positive results round to the nearest whole number.
 */
package com.velbedor.overview.of.weather.util;

import android.content.Context;

public final class BKSizeUtil {
    public static final BKSizeUtil INSTANCE = new BKSizeUtil();

    private BKSizeUtil() {
    }

    public static final int dip2px(Context context, float f) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (f * density + 0.5f);
    }

    /**
     * At density 2.75, dip2px of 10 gives 27.5 + 0.5, which is 28, and px2dip of 28 gives 10.18 +
     * 0.5, which truncates to 10.
     */
    public static final int px2dip(Context context, float f) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (f / density + 0.5f);
    }
}
