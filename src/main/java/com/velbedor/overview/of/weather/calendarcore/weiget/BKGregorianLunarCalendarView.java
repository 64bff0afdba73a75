/*
 * Holds one date in calendar, a CalendarInstance with both solar fields and lunar year, month and
 * day, and shows it on three NumberPickers in solar or lunar mode. Any wheel change goes through
 * onWheelChanged. That method rebuilds the month and day wheels for the new year and month, clamps
 * the day, rebuilds calendar from the wheels and notifies the listener. updateDisplay only redraws
 * from calendar, so switching modes keeps the date. A leap month appears in lunarMonths as the
 * negative of its number, right after the ordinary month.
 */
package com.velbedor.overview.of.weather.calendarcore.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.lunar.LunarCalendar;
import lib.calendar.view.picker.core.data.model.CalendarInstance;

/**
 * Three wheels (year, month, day) that pick a solar date, or the same date by its lunar year,
 * month (leap months included) and day.
 */
public class BKGregorianLunarCalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Indexed by lunar month number 1 to 12, which leaves index 0 blank.
     */
    private static final String[] MONTHS = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    public int solarColor = Color.parseColor("#BE4943");
    public int lunarColor = Color.parseColor("#C49358");
    public int normalColor = Color.parseColor("#333333");

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private boolean isGregorian = true;
    private CalendarInstance calendar;
    /** Lunar month numbers (negative when leap) of the lunar year shown, by wheel position. */
    private final List<Integer> lunarMonths = new ArrayList<>();
    private OnDateChangedListener listener;

    public BKGregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public BKGregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        // One listener serves all three wheels, so any change also rebuilds the dependent wheels
        // and the stored date.
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> onWheelChanged();
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        // Runs after all three pickers exist, because setCalendar writes to them. The view starts
        // on today's date in solar mode.
        setCalendar(Calendar.getInstance(), true, false);
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, scrolling past the last month stops there instead of jumping to the
        // first month with the year unchanged.
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setThemeColor(int color) {
        yearPicker.setTextColor(color);
        monthPicker.setTextColor(color);
        dayPicker.setTextColor(color);
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    /** Shows the date of c (solar or lunar wheels). */
    public void setCalendar(Calendar c, boolean isGregorian, boolean anim) {
        // Calendar.MONTH is passed unchanged, so CalendarInstance holds a 0-based month; the solar
        // month wheel adds 1.
        calendar = new CalendarInstance(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        updateDisplay(isGregorian, anim);
    }

    /** Switches the wheels between solar and lunar; the date stays. */
    public void updateDisplay(boolean isGregorian, boolean anim) {
        this.isGregorian = isGregorian;
        // The year wheel keeps the 1901-2099 range in both modes; only its value switches between
        // the solar and the lunar year.
        setWheel(yearPicker, null, MIN_YEAR, MAX_YEAR, isGregorian ? calendar.get(Calendar.YEAR) : calendar.lunarYear);
        // A lunar month keeps its sign here, so a leap month is selected as its leap entry.
        refreshMonthAndDay(isGregorian ? calendar.get(Calendar.MONTH) + 1 : calendar.lunarMonth,
                isGregorian ? calendar.get(Calendar.DAY_OF_MONTH) : calendar.lunarDay);
    }

    public boolean getIsGregorian() {
        return isGregorian;
    }

    /** Fills the month and day wheels for the year wheel's value and selects month/day (clamped). */
    private void refreshMonthAndDay(int month, int day) {
        int year = yearPicker.getValue();
        int days;
        if (isGregorian) {
            String[] names = new String[12];
            for (int i = 0; i < 12; i++) {
                names[i] = (i + 1) + "月";
            }
            setWheel(monthPicker, names, 1, 12, month);
            Calendar c = Calendar.getInstance();
            c.clear();
            // The day count comes from the month actually on the wheel after setWheel; for
            // example, February of a leap year gives 29.
            c.set(year, monthPicker.getValue() - 1, 1);
            days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            String[] dayNames = new String[days];
            for (int i = 0; i < days; i++) {
                dayNames[i] = (i + 1) + "日";
            }
            // Clamping keeps a valid day: moving from day 31 to a 30-day month lands on 30.
            setWheel(dayPicker, dayNames, 1, days, Math.min(day, days));
        } else {
            lunarMonths.clear();
            int leap = LunarCalendar.leapMonth(year);
            // When leap is 4, the list becomes 1, 2, 3, 4, -4, 5 … 12, thirteen entries. A leap
            // value outside 1 to 12 leaves twelve entries.
            for (int m = 1; m <= 12; m++) {
                lunarMonths.add(m);
                if (m == leap) {
                    lunarMonths.add(-m);
                }
            }
            String[] names = new String[lunarMonths.size()];
            int position = 0;
            for (int i = 0; i < names.length; i++) {
                int m = lunarMonths.get(i);
                names[i] = (m < 0 ? "闰" : "") + MONTHS[Math.abs(m)] + "月";
                // An exact match wins. If month is a leap month this year lacks, for example -4
                // with no -4 in the list, the ordinary month 4 is chosen instead. With no match at
                // all, position stays 0, the first month.
                if (m == month) {
                    position = i;
                } else if (m == Math.abs(month) && !lunarMonths.contains(month)) {
                    position = i;
                }
            }
            // Lunar month wheel values are 0-based positions in lunarMonths, unlike the 1-based
            // solar month wheel.
            setWheel(monthPicker, names, 0, names.length - 1, position);
            // Days are looked up by the signed month, so a leap month passes its negative number
            // to daysOfMonth.
            days = LunarCalendar.daysOfMonth(year, lunarMonths.get(monthPicker.getValue()));
            String[] dayNames = new String[days];
            for (int i = 1; i <= days; i++) {
                // Days 1-9 take the first prefix, 11-19 the second and 21-29 the third, each
                // followed by DIGITS of the last digit. 10, 20 and 30 get fixed labels instead of
                // the prefix-plus-digit rule.
                dayNames[i - 1] = i == 10 ? "初十" : i == 20 ? "二十" : i == 30 ? "三十" : DAY_TENS[i / 10] + DIGITS[i % 10];
            }
            setWheel(dayPicker, dayNames, 1, days, Math.min(day, days));
        }
    }

    private static void setWheel(NumberPicker picker, String[] names, int min, int max, int value) {
        // Clearing the old labels before changing min and max keeps the picker from indexing a
        // labels array of the old length while the range changes. Null names leave plain numbers,
        // as on the year wheel.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(names);
        // NumberPicker clamps setValue into min..max when the wheel does not wrap, so callers may
        // pass out-of-range values.
        picker.setValue(value);
    }

    private void onWheelChanged() {
        if (isGregorian) {
            // The month and day wheels are rebuilt first, so the day is clamped to the new month
            // before the date is read back. Subtracting 1 returns to a 0-based month.
            refreshMonthAndDay(monthPicker.getValue(), dayPicker.getValue());
            calendar = new CalendarInstance(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        } else {
            // lunarMonths still describes the year before this change, so the wheel position is
            // mapped through it, clamped to its size, to get the signed month to keep.
            int month = lunarMonths.get(Math.min(monthPicker.getValue(), lunarMonths.size() - 1));
            refreshMonthAndDay(month, dayPicker.getValue());
            // After the rebuild, lunarMonths matches the new year and the month wheel, so the
            // entry is read again for the stored date.
            calendar = CalendarInstance.fromLunar(yearPicker.getValue(), lunarMonths.get(monthPicker.getValue()), dayPicker.getValue());
        }
        if (listener != null) {
            listener.onDateChanged(getCalendarData());
        }
    }

    /** Moves the wheels to a lunar date (month negative when leap) and reports it. */
    public void setLunarDate(int lunarYear, int lunarMonth, int lunarDay) {
        // Only the stored date changes; the mode stays, so in solar mode the wheels show the solar
        // date of that lunar day.
        calendar = CalendarInstance.fromLunar(lunarYear, lunarMonth, lunarDay);
        updateDisplay(isGregorian, false);
        if (listener != null) {
            listener.onDateChanged(getCalendarData());
        }
    }

    public CalendarData getCalendarData() {
        return new CalendarData(calendar);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * onWheelChanged, setLunarDate and setCalendar assign a new instance rather than changing the
     * old one, so an earlier CalendarData keeps its date.
     */
    public static class CalendarData {
        public final CalendarInstance calendar;

        public CalendarData(CalendarInstance calendar) {
            this.calendar = calendar;
        }
    }

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }
}
