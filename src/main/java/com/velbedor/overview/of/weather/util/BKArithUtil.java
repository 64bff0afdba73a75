package com.velbedor.overview.of.weather.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for shares and rates.
 */
public final class BKArithUtil {
    private static final int DEF_DIV_SCALE = 10;

    private BKArithUtil() {
    }

    /**
     * v1 / v2 rounded half-up to ten decimal places.
     */
    public static double div(double v1, double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
