package com.velbedor.overview.of.weather.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers: parse and format with a pattern, day numbers and day intervals, weekday names.
 */
public final class BKDateUtils {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private BKDateUtils() {
    }

    /** Parses text with the pattern; null when it does not match. */
    public static Date strToDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String toLocaleString(Date date, String pattern) {
        return dateToStr(date, pattern);
    }

    /** Calendar of y-m-d h:mi:s, month 1-12. */
    public static Calendar create(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c;
    }

    /** Number of the calendar day of date (days since 1970-01-01 in this time zone). */
    public static int getDayInt(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        long local = date.getTime() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
        return (int) Math.floorDiv(local, TimeUnit.DAYS.toMillis(1));
    }

    /** Whole calendar days from start to end: 0 the same day, 1 the next, negative before. */
    public static int getIntervalDaysByDate(Date start, Date end) {
        return getDayInt(end) - getDayInt(start);
    }

    /** 星期日 … 星期六 for y-m-d, month 1-12. */
    public static String getWeek(int year, int month, int day) {
        return "星期" + WEEK[create(year, month, day, 0, 0, 0).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 周日 … 周六 for a "yyyy-MM-dd…" text; "" when it has no date. */
    public static String getWeekDay(String text) {
        Date date = strToDate(text, "yyyy-MM-dd");
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return "周" + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** A "yyyy-MM-dd…" text in the pattern, e.g. "MM月dd日"; "" when it has no date. */
    public static String getWeatherDate(String text, String pattern) {
        Date date = strToDate(text, "yyyy-MM-dd");
        return date == null ? "" : dateToStr(date, pattern);
    }

    /** How long ago a time (ms) was: 刚刚, N分钟前, N小时前, N天前, else its date. */
    public static String getStandardDate(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < TimeUnit.MINUTES.toMillis(1)) {
            return "刚刚";
        } else if (diff < TimeUnit.HOURS.toMillis(1)) {
            return diff / TimeUnit.MINUTES.toMillis(1) + "分钟前";
        } else if (diff < TimeUnit.DAYS.toMillis(1)) {
            return diff / TimeUnit.HOURS.toMillis(1) + "小时前";
        } else if (diff < TimeUnit.DAYS.toMillis(30)) {
            return diff / TimeUnit.DAYS.toMillis(1) + "天前";
        }
        return dateToStr(new Date(time), "yyyy-MM-dd");
    }
}
