/*
 * Checks an end date picked in the calendar dialog against the detail activity's start date, and
 * only stores it and reruns the search when it passes. A pick more than 90 days after the start,
 * or before it, shows a toast and leaves the end date and the search unchanged. The today action
 * applies the same two checks to today's date.
 */
package app.almanac.listener;

import com.talrevo.base.ybuts.ToastUtils;
import com.dorvonix.ui.activity.BKYJDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.calendar.dialog.CalendarSelectDialog;
import com.velbedor.overview.of.weather.util.BKDateUtils;

public final class DetailDateValidatingCallback implements CalendarSelectDialog.OnCalendarSelectListener {

    public final BKYJDetailActivity detailActivity;

    @Override
    public void toDate(int year, int month, int day) {
        // The 90-day limit is checked first, so a date that fails both checks only shows the range
        // message.
        if (BKDateUtils.getIntervalDaysByDate(detailActivity.startDate,
                BKDateUtils.strToDate(year + "-" + month + "-" + day, "yyyy-MM-dd")) > 90) {
            ToastUtils.showLong("抱歉，只能查询90天之内的信息，请重新选择");
            return;
        }
        // The picked date is parsed again for each check, and each parse uses the same text. Whole
        // days are compared, so today can end a range that starts now.
        int day1 = BKDateUtils.getDayInt(BKDateUtils.strToDate(year + "-" + month + "-" + day, "yyyy-MM-dd"));
        Date date = detailActivity.startDate;
        if (day1 < BKDateUtils.getDayInt(date)) {
            ToastUtils.showLong("结束时间不能在开始时间之前，请重新选择");
            return;
        }
        // The end date is written only after both checks pass, so a rejected pick never reaches
        // the activity.
        detailActivity.endDate = BKDateUtils.strToDate(year + "-" + month + "-" + day, "yyyy-MM-dd");
        detailActivity.initTime();
        detailActivity.search();
    }

    @Override
    public void toDay() {
        try {
            // Formatting today as text and parsing it back drops the time of day, so today is
            // compared and stored as midnight.
            String todayText = BKDateUtils.dateToStr(new Date(), "yyyy-MM-dd");
            Date today = new SimpleDateFormat("yyyy-MM-dd").parse(todayText);
            if (BKDateUtils.getIntervalDaysByDate(detailActivity.startDate, today) > 90) {
                ToastUtils.showLong("抱歉，只能查询90天之内的信息，请重新选择");
            } else if (BKDateUtils.getIntervalDaysByDate(detailActivity.startDate, today) < 0) {
                ToastUtils.showLong("结束时间不能在开始时间之前，请重新选择");
            } else {
                detailActivity.endDate = today;
                detailActivity.initTime();
                detailActivity.search();
            }
        } catch (ParseException e) {
            // The pattern here is fixed, and a ParseException is rethrown unchecked instead of
            // being declared.
            throw sneakyThrow(e);
        }
    }

    public DetailDateValidatingCallback(BKYJDetailActivity activity) {
        this.detailActivity = activity;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
