/*
 * Copies each date the calendar view reports into the dialog's year, month and day, then redraws
 * the date text, which keeps those fields in step with the picker.
 */
package app.calendar.dialog;

import com.velbedor.overview.of.weather.calendarcore.weiget.BKGregorianLunarCalendarView;

import java.util.Calendar;

import lib.calendar.view.picker.core.data.model.CalendarInstance;

/**
 * 描述：日历日期变化监听，保存年月日并刷新日期显示
 */
public final class DateChangeListener implements BKGregorianLunarCalendarView.OnDateChangedListener {

    /** 外部弹窗实例，用于调用其方法 */
    public final CalendarSelectDialog dialog;

    public DateChangeListener(CalendarSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDateChanged(BKGregorianLunarCalendarView.CalendarData it) {
        CalendarSelectDialog dialog = this.dialog;
        CalendarInstance calendar = it.calendar;
        /* 保存选中的年月日，并刷新日期文本 */
        dialog.year = calendar.get(Calendar.YEAR);
        // Calendar months start at zero, so January arrives as 0 and is stored as 1.
        dialog.month = calendar.get(Calendar.MONTH) + 1;
        dialog.day = calendar.get(Calendar.DAY_OF_MONTH);
        dialog.refreshDateText();
    }
}
