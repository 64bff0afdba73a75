/*
 * Keeps a reference to a BKCalendarFragment as a CalendarCallback, with no callback methods
 * written here.
 */
package app.ui.permission.home;

import com.velbedor.overview.of.weather.ui.home.BKCalendarFragment;

import app.view.calendar.CalendarCallback;

public final class CalendarFragmentListener implements CalendarCallback {
    public final BKCalendarFragment fragment;

    public CalendarFragmentListener(BKCalendarFragment bKCalendarFragment) {
        this.fragment = bKCalendarFragment;
    }
}
