package lib.calendar.view.picker.core.listener;

import com.velbedor.overview.of.weather.calendarcore.weiget.BKGregorianLunarCalendarView;
import com.velbedor.overview.of.weather.dialog.BKCalendarSelectDialog;

/**
 * Hands each date the picker moves to on to the dialog that shows it.
 */
public final class DateChangeListener implements BKGregorianLunarCalendarView.OnDateChangedListener {
    public final BKCalendarSelectDialog dialog;

    public DateChangeListener(BKCalendarSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateChanged(BKGregorianLunarCalendarView.CalendarData calendarData) {
        BKCalendarSelectDialog.onCalendarDateChanged(dialog, calendarData);
    }
}
