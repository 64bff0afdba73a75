/*
 * Routes the calendar dialog's choices to the almanac activity: a picked date goes straight to
 * dealData. The today action instead reloads dealData with the activity's own selectedTime entries
 * 0, 1 and 2 as year, month and day.
 */
package app.almanac.listener;

import com.dorvonix.ui.activity.BKAlmanacActivity;

import app.calendar.dialog.CalendarSelectDialog;

public final class AlmanacDateCallback implements CalendarSelectDialog.OnCalendarSelectListener {

    public final BKAlmanacActivity almanacActivity;

    @Override
    public void toDate(int year, int month, int day) {
        BKAlmanacActivity activity = this.almanacActivity;
        activity.dealData(year, month, day);
    }

    @Override
    public void toDay() {
        BKAlmanacActivity activity = this.almanacActivity;
        activity.dealData(activity.selectedTime[0], activity.selectedTime[1], activity.selectedTime[2]);
    }

    public AlmanacDateCallback(BKAlmanacActivity activity) {
        this.almanacActivity = activity;
    }
}
