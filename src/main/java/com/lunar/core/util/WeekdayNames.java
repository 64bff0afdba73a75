package com.lunar.core.util;

/**
 * Weekday names, index 0 = Sunday (Calendar.DAY_OF_WEEK - 1).
 */
public final class WeekdayNames {
    public static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private WeekdayNames() {
    }
}
