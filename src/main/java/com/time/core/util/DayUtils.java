package com.time.core.util;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

/**
 * Today's place for day-keyed images.
 */
public final class DayUtils {
    private DayUtils() {
    }

    /**
     * Today's day of the month (1-31), the level that picks the day's logo.
     */
    public static int getCurrentDayIndex(Fragment fragment) {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
