/*
 * Handles a tap on one day cell of a BKMonthView and routes it by the day's type. Type 1
 * highlights the cell in place, restyling the previously selected view to style 0 and the tapped
 * one to style 1, unless the month view is in choose mode 1 with a multi-choose listener set, in
 * which case the tap does nothing. Types 0 and 2 switch the parent calendar to the previous or
 * next month. The single-choose listener, if present, is told of each handled tap, and any other
 * type is ignored.
 */
package uaaa6.uabc0.ua943.widget;

import android.view.View;

import com.velbedor.overview.of.weather.calendarcore.weiget.BKCalendarView;
import com.velbedor.overview.of.weather.calendarcore.weiget.BKMonthView;

import app.almanac.adapter.HourInfo;
import app.almanac.adapter.OnItemViewListener;
import app.model.ItemInfo;

public class CalendarDayClickListener implements View.OnClickListener {
    public final BKMonthView monthView;
    public final ItemInfo day;
    
    public CalendarDayClickListener(BKMonthView monthView, ItemInfo day) {
        this.monthView = monthView;
        this.day = day;
    }
    
    @Override
    public void onClick(View view) {
        // This local int shadows the field; it holds levels[2], the value recorded as the last
        // clicked day.
        int day = this.day.levels[2];
        // The month view's parent must be a BKCalendarView, otherwise this cast throws
        // ClassCastException.
        BKCalendarView calendarView = (BKCalendarView) monthView.getParent();
        OnItemViewListener singleChooseListener = calendarView.getSingleChooseListener();
        HourInfo multiChooseListener = calendarView.getMultiChooseListener();
        if (this.day.getType() == 1) {
            if (monthView.attrsBean.chooseMode != 1 || multiChooseListener == null) {
                calendarView.setLastClickDay(day);
                if (monthView.selectedView != null) {
                    monthView.applyDayStyle(monthView.selectedView, 0, this.day.levels[0], this.day.levels[1], this.day.levels[2]);
                }
                monthView.applyDayStyle(view, 1, this.day.levels[0], this.day.levels[1], this.day.levels[2]);
                // Kept so the next type 1 tap can put this cell back to style 0 before
                // highlighting the new one.
                monthView.selectedView = view;
                if (singleChooseListener != null) {
                    singleChooseListener.onItemClick(view, this.day);
                }
            }
        } else if (this.day.getType() == 0) {
            // The tapped value is kept as last clicked day only when chooseOnSwitch is set, and it
            // is recorded before the month changes.
            if (monthView.attrsBean.chooseOnSwitch) {
                calendarView.setLastClickDay(day);
            }
            calendarView.lastMonth();
            if (singleChooseListener != null) {
                singleChooseListener.onItemClick(view, this.day);
            }
        } else if (this.day.getType() == 2) {
            if (monthView.attrsBean.chooseOnSwitch) {
                calendarView.setLastClickDay(day);
            }
            calendarView.nextMonth();
            if (singleChooseListener != null) {
                singleChooseListener.onItemClick(view, this.day);
            }
        }
    }
}
