/*
 * One lunar month: its year, a month number that is negative for a leap month, its length in days
 * and the Julian day of its new moon. toString looks up the month name by the absolute month
 * number.
 */
package app.lunar;

import com.lunar.calendar.util.DateTimeUtil;
import app.text.util.TextUtils2;

public class LunarMonth {
    public int year;    // 对应农历年份
    public int month;   // 对应农历月份，负数表示闰月
    public int days;    // 天数
    public double julianDay;

    public LunarMonth(int year, int month, int days, double julianDay) {
        this.year = year;
        this.month = month;
        this.days = days;
        this.julianDay = julianDay;
    }

    @Override
    public String toString() {
        return TextUtils2.appendIntAndString(new StringBuilder().append(this.year).append("年")
                .append(this.month < 0 ? "闰" : "").append(DateTimeUtil.MONTH_NAMES[Math.abs(this.month)])
                .append("月("), days, "天)");
    }
}
