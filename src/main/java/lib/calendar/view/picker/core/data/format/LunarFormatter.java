package lib.calendar.view.picker.core.data.format;

import java.util.Calendar;

import app.lunar.LunarCalendar;

/**
 * The text under a day of the month grid: its solar term or festival, else the lunar day (the
 * month name on the 1st).
 */
public class LunarFormatter {

    /** {text, festival or null} of y-m-d (month 1-12). */
    public String[] format(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 12, 0);
        LunarCalendar lunar = new LunarCalendar(c.getTime());
        String festival = lunar.getFestival();
        if (festival != null) {
            return new String[]{festival, festival};
        }
        String text = lunar.getLunarDayNumber() == 1 ? lunar.getLunarMonthName() + "月" : lunar.getLunarDayName();
        return new String[]{text, null};
    }
}
