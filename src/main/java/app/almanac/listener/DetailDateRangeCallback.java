/*
 * Sets a new start date for the detail activity from the calendar dialog, then keeps the end date
 * in step with it and reruns the search. Both picking a date and picking today follow the same
 * path: set the start, pull the end forward if needed, refresh the time display, then search.
 */
package app.almanac.listener;

import com.dorvonix.ui.activity.BKYJDetailActivity;

import java.util.Calendar;
import java.util.Date;

import app.calendar.dialog.CalendarSelectDialog;
import com.velbedor.overview.of.weather.util.BKDateUtils;

public final class DetailDateRangeCallback implements CalendarSelectDialog.OnCalendarSelectListener {

    public final BKYJDetailActivity detailActivity;

    @Override
    public void toDate(int year, int month, int day) {
        detailActivity.startDate = BKDateUtils.strToDate(year + "-" + month + "-" + day, "yyyy-MM-dd");

        // The end date is left alone only when its getDayInt value is not below the start's and at
        // most 90 above it; otherwise it is moved to 90 days after the new start.
        if (BKDateUtils.getDayInt(detailActivity.endDate) - BKDateUtils.getDayInt(detailActivity.startDate) > 90 ||
                BKDateUtils.getDayInt(detailActivity.endDate) < BKDateUtils.getDayInt(detailActivity.startDate)) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(detailActivity.startDate);
            // A start on day 10 gives an end on day 100.
            instance.add(Calendar.DATE, 90);
            detailActivity.endDate = instance.getTime();
        }
        // initTime and search run after both dates are final, so the display and the search both
        // see the updated range.
        detailActivity.initTime();
        detailActivity.search();
    }

    @Override
    public void toDay() {
        // The start becomes the current moment, time of day included, and is then checked against
        // the end the same way as a picked date.
        detailActivity.startDate = new Date();

        if (BKDateUtils.getDayInt(detailActivity.endDate) - BKDateUtils.getDayInt(detailActivity.startDate) > 90 ||
                BKDateUtils.getDayInt(detailActivity.endDate) < BKDateUtils.getDayInt(detailActivity.startDate)) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(detailActivity.startDate);
            instance.add(Calendar.DATE, 90);
            detailActivity.endDate = instance.getTime();
        }
        detailActivity.initTime();
        detailActivity.search();
    }

    public DetailDateRangeCallback(BKYJDetailActivity activity) {
        this.detailActivity = activity;
    }
}
