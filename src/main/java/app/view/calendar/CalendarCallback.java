package app.view.calendar;

/**
 * Type of the page-change listener holders of BKCalendarFragment (the calendar view itself takes
 * app.almanac.adapter.ResultCallback); callers use no member.
 */
public interface CalendarCallback {
}
