package app.view.calendar;

/**
 * Type of the single-choose listener holders of BKCalendarFragment (the calendar view itself takes
 * app.almanac.adapter.OnItemViewListener); callers use no member.
 */
public interface CalendarListener {
}
