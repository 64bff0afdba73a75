package lib.calendar.view.picker.core.data.model;

import java.util.GregorianCalendar;

import app.lunar.LunarCalendar;

/**
 * A solar date that also carries its lunar year, month (negative when leap) and day.
 */
public class CalendarInstance extends GregorianCalendar {
    public final int lunarYear;
    public final int lunarMonth;
    public final int lunarDay;

    /** month is 0-11, as in Calendar. */
    public CalendarInstance(int year, int month, int day) {
        super(year, month, day, 12, 0);
        LunarCalendar lunar = new LunarCalendar(getTime());
        lunarYear = lunar.year;
        lunarMonth = lunar.getMonth();
        lunarDay = lunar.getLunarDayNumber();
    }

    /** The solar date of a lunar one (month negative when leap). */
    public static CalendarInstance fromLunar(int lunarYear, int lunarMonth, int lunarDay) {
        int[] solar = LunarCalendar.toSolar(lunarYear, lunarMonth, lunarDay);
        return new CalendarInstance(solar[0], solar[1] - 1, solar[2]);
    }
}
