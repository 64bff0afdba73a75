/*
 * Keeps a reference to a BKCalendarFragment as a CalendarListener, with no listener methods
 * written here.
 */
package app.ui.permission.home;

import com.velbedor.overview.of.weather.ui.home.BKCalendarFragment;

import app.view.calendar.CalendarListener;

public final class CalendarPermissionListener implements CalendarListener {
    public final BKCalendarFragment fragment;

    public CalendarPermissionListener(BKCalendarFragment bKCalendarFragment) {
        this.fragment = bKCalendarFragment;
    }
}
