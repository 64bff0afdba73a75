/*
 * Converts dp to pixels with BKSizeUtil, using the Application held by YBastApp.
 */
package com.talrevo.base.ybuts;

import com.talrevo.base.ybase.YBastApp;
import com.velbedor.overview.of.weather.util.BKSizeUtil;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return BKSizeUtil.dip2px(YBastApp.getApp(), dpValue);
    }
}
