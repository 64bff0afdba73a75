/*
 * Shows months as pages of a ViewPager whose position encodes the month as (year - 1901) * 12 +
 * month - 1. MonthAdapter builds pages lazily through buildMonth, which lays out a 35- or 42-cell
 * grid of day views, each labelled through LunarFormatter. Live pages are kept in pages so that a
 * newly chosen day can be re-marked on all of them. The chosen date lives in selected, and
 * select() moves the highlight on one page. setInitDate must run before init(), because init()
 * jumps to initDate.
 */
package com.velbedor.overview.of.weather.calendarcore.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbedor.overview.of.weather.R;

import java.util.Calendar;

import app.almanac.adapter.HourInfo;
import app.almanac.adapter.OnItemViewListener;
import app.almanac.adapter.ResultCallback;
import app.model.ItemInfo;
import lib.calendar.view.picker.core.data.format.LunarFormatter;
import lib.calendar.view.picker.core.data.style.StyleAttrs;
import uaaa6.uabc0.ua943.widget.CalendarDayClickListener;

/**
 * Month calendar: one BKMonthView page per month from 1901 to 2099, each day with its lunar day,
 * festival or solar term; swiping pages months, a tap picks a day.
 */
public class BKCalendarView extends ViewPager {
    private static final int START_YEAR = 1901;
    /**
     * 199 years times 12 gives 2388 pages. The last position, 2387, maps back to year 2099, month
     * 12.
     */
    private static final int COUNT = (2099 - START_YEAR + 1) * 12;

    private final StyleAttrs attrs = new StyleAttrs();
    private final LunarFormatter formatter = new LunarFormatter();
    /**
     * Holds, by position, only the pages the adapter has instantiated and not yet destroyed.
     * toSpecifyDate walks them to refresh the highlight.
     */
    private final SparseArray<BKMonthView> pages = new SparseArray<>();
    /**
     * Stays null until setInitDate runs. init() reads initDate[0] and initDate[1], so calling
     * init() first throws a NullPointerException.
     */
    private int[] initDate;
    /** {y, m, d} of the chosen day. */
    private int[] selected;
    private ResultCallback pagerChangeListener;
    private OnItemViewListener singleChooseListener;
    private HourInfo multiChooseListener;

    public BKCalendarView(Context context) {
        this(context, null);
    }

    public BKCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** "yyyy.M": the month shown first. */
    public BKCalendarView setInitDate(String date) {
        initDate = parse(date);
        return this;
    }

    /** "yyyy.M.d": the day chosen first. */
    public BKCalendarView setSingleDate(String date) {
        selected = parse(date);
        return this;
    }

    private static int[] parse(String date) {
        // The regex escapes the dot, so the string splits on literal dots: "Y.M.D" gives three
        // ints. A part that is not a number throws NumberFormatException.
        String[] parts = date.split("\\.");
        int[] r = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            r[i] = Integer.parseInt(parts[i]);
        }
        return r;
    }

    public void init() {
        // The adapter is set before the jump so the pager has a count to clamp against. The
        // listener is attached first, so it also sees the jump whenever the target is not position
        // 0.
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    // Reports the position together with {year, month}; for example, position 12
                    // gives {1902, 1}.
                    pagerChangeListener.onResult(position, new int[]{yearOf(position), monthOf(position)});
                }
            }
        });
        setCurrentItem(positionOf(initDate[0], initDate[1]), false);
    }

    public void setOnPagerChangeListener(ResultCallback listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnItemViewListener listener) {
        singleChooseListener = listener;
    }

    public OnItemViewListener getSingleChooseListener() {
        return singleChooseListener;
    }

    public HourInfo getMultiChooseListener() {
        return multiChooseListener;
    }

    /** Chooses a day of the month shown. */
    public void setLastClickDay(int day) {
        // Only records the day against the month on screen and re-marks no page. The highlight
        // moves when select runs, on page creation or in toSpecifyDate.
        selected = new int[]{yearOf(getCurrentItem()), monthOf(getCurrentItem()), day};
    }

    public void lastMonth() {
        // No bounds check here: ViewPager clamps the item to 0..COUNT-1, so lastMonth on the first
        // month stays put.
        setCurrentItem(getCurrentItem() - 1, false);
    }

    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1, false);
    }

    /** Shows the month of y-m-d and chooses that day. */
    public void toSpecifyDate(int year, int month, int day) {
        selected = new int[]{year, month, day};
        int position = positionOf(year, month);
        if (getCurrentItem() != position) {
            setCurrentItem(position, false);
        }
        // Re-runs select on every live page. This clears the old highlight wherever it was and
        // marks the new day on a live page of that month; pages built later mark themselves in
        // instantiateItem.
        for (int i = 0; i < pages.size(); i++) {
            select(pages.valueAt(i), pages.keyAt(i));
        }
    }

    public void today() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, hence the +1 to match the 1-based months used throughout this
        // class.
        toSpecifyDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static int positionOf(int year, int month) {
        // Example: year 1902, month 3 gives 1 * 12 + 3 - 1 = 14. yearOf(14) is 1902 and
        // monthOf(14) is 3, so these two helpers invert this one.
        return (year - START_YEAR) * 12 + month - 1;
    }

    private static int yearOf(int position) {
        return START_YEAR + position / 12;
    }

    private static int monthOf(int position) {
        return position % 12 + 1;
    }

    /** Marks the chosen day on a page (and unmarks the one marked before). */
    private void select(BKMonthView monthView, int position) {
        int year = yearOf(position);
        int month = monthOf(position);
        // Restores the normal style using the day stored in the tag. Only in-month cells are ever
        // marked, so the tag here is a real day, not -1.
        if (monthView.selectedView != null) {
            monthView.applyDayStyle(monthView.selectedView, 0, year, month, (int) monthView.selectedView.getTag());
            monthView.selectedView = null;
        }
        // selected is null until a day is chosen, and then no page is marked.
        if (selected != null && selected[0] == year && selected[1] == month) {
            View dayView = monthView.findDayView(selected[2]);
            if (dayView != null) {
                monthView.applyDayStyle(dayView, 1, year, month, (int) dayView.getTag());
                monthView.selectedView = dayView;
            }
        }
    }

    private BKMonthView buildMonth(int position) {
        int year = yearOf(position);
        int month = monthOf(position);
        BKMonthView monthView = new BKMonthView(getContext());
        monthView.setAttrsBean(attrs);
        monthView.lunarFormatter = formatter;
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so the weekday and month length depend only on
        // the year, the month and day 1.
        c.clear();
        c.set(year, month - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so leading counts the blank cells before day 1 in a
        // Sunday-first row. A month that starts on Saturday gets 6.
        int leading = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Five rows hold 35 cells. With 6 leading blanks and 31 days, 37 cells are needed, so six
        // rows (42) are used. A 28-day month starting on Sunday fits in 35 cells with no trailing
        // blanks.
        int cells = leading + days > 35 ? 42 : 35;
        monthView.startIndex = leading;
        monthView.monthDays = days;
        monthView.trailingCount = cells - leading - days;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < cells; i++) {
            View dayView = inflater.inflate(R.layout.bk_item_calendar_day, monthView, false);
            TextView tvDay = dayView.findViewById(R.id.day);
            TextView tvLunar = dayView.findViewById(R.id.lunar);
            int day = i - leading + 1;
            if (day < 1 || day > days) {
                // Tag -1 marks a padding cell, which gets no text, no style and no click listener.
                dayView.setTag(-1);
            } else {
                dayView.setTag(day);
                tvDay.setText(String.valueOf(day));
                String[] lunar = formatter.format(year, month, day);
                // A non-null lunar[1] makes this a holiday cell: lunar[0] is shown in the holiday
                // colour and the day is added to holidayDays.
                if (lunar[1] != null) {
                    monthView.setHolidayText(lunar[0], tvLunar, attrs.holidayColor);
                    monthView.holidayDays.add(day);
                } else {
                    tvLunar.setText(lunar[0]);
                }
                monthView.applyDayStyle(dayView, 0, year, month, day);
                ItemInfo info = new ItemInfo();
                info.type = 1;
                info.levels = new int[]{year, month, day};
                // Reads the label only after it has been set, so the click payload carries exactly
                // the text shown in the lunar line, along with {year, month, day}.
                info.genders = new String[]{tvLunar.getText().toString()};
                dayView.setOnClickListener(new CalendarDayClickListener(monthView, info));
            }
            monthView.addView(dayView);
        }
        // Always 5 or 6, from 35 or 42 cells.
        monthView.rowCount = cells / 7;
        return monthView;
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return COUNT;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the BKMonthView itself, so identity comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BKMonthView monthView = buildMonth(position);
            container.addView(monthView);
            // Registers the page before select so toSpecifyDate can reach it. select then marks
            // the chosen day if it falls in this month.
            pages.put(position, monthView);
            select(monthView, position);
            return monthView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Dropping the entry keeps pages limited to attached views, so toSpecifyDate never
            // styles a detached page.
            pages.remove(position);
        }
    }
}
