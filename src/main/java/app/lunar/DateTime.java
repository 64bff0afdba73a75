/*
 * Holds one moment as a Calendar plus public year, month (1 to 12), day, hour, minute and second
 * fields, built from a Date (the current time by default) or from a Julian day. Each constructor
 * sets the Calendar first and then reads every field back from it, so the fields and the Calendar
 * agree after construction. toString and the format methods use only the int fields.
 */
package app.lunar;

import java.util.Calendar;
import java.util.Date;

import com.velbedor.overview.of.weather.util.BKDateUtils;

public class DateTime {
    public Calendar calendar;
    public int year;   // 年
    public int month;  // 月
    public int day;    // 日
    public int hour;   // 时
    public int minute; // 分
    public int second; // 秒

    public DateTime() {
        this(new Date());
    }

    @Override
    public String toString() {
        return formatDate();
    }


    // 星期几，0代表星期天
    public int dayOfWeek() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the result is 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    // 输出时间格式"yyyy-MM-dd HH:mm:ss"
    public String formatDateTime() {
        return formatDate() + " " + String.format("%02d:%02d:%02d", hour, minute, second);
    }

    // 输出日期格式"yyyy-MM-dd"
    public String formatDate() {
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    public DateTime(Date date) {
        calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Milliseconds are cleared so the Calendar carries no more precision than the second
        // field.
        calendar.set(Calendar.MILLISECOND, 0);
        year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to store 1 for the first month.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }

    public DateTime(double jd) {
        // 转成整数，小数部分剩下的是一天的时间比例
        double d = jd + .5d; // 加0.5，因为儒略日从中午算起
        int alpha, A = (int) d;
        double C = A;
        // 儒略日2299161起按格里历修正
        if (A >= 2299161) {
            alpha = (int) ((A - 1867216.25) / 36524.25);
            A = A + 1 + alpha - (int) (1.0 * alpha / 4);
        }

        double B = A + 1524;
        int G = (int) ((B - 122.1) / 365.25);
        int DD = (int) (365.25 * G);
        int E = (int) ((B - DD) * 1.0 / 30.601);
        int F = (int) (B - DD - (int) (30.601 * E));
        // Worked example: jd 2451545.0 gives d 2451545.5, alpha 15, A 2451558, B 2453082, G 6715,
        // DD 2452653, E 14 and F 1. That makes month 1, year 2000 and day 1, and h of 0.5 becomes
        // hour 12.
        int month = E > 13 ? E - 13 : E - 1;
        int year = month > 2 ? G - 4716 : G - 4715;
        int day = F;
        // C keeps the integer part from before the Gregorian correction, so d - C is the real
        // fraction of the day.
        double h = d - C; // 不足一天的部分，折算成时分秒
        h *= 24;
        // 整数部分是时
        int hour = (int) h;
        // 减去整数部分的时，乘60获取剩下的分钟
        double minute = (h - hour) * 60;
        // 秒四舍五入
        int second = (int) Math.round(((minute - ((int) minute)) * 60));
        // The lenient calendar carries a second rounded up to 60 into the minute (and on up), so
        // the fields are read back from it.
        this.calendar = BKDateUtils.create(year, month, day, hour,(int) minute, second);
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
        this.second = calendar.get(Calendar.SECOND);
    }
}
