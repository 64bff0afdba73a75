package app.almanac.listener;

import com.dorvonix.ui.activity.BKAlmanacActivity;

import app.calendar.dialog.CalendarSelectDialog;

public final class AlmanacDateCallback implements CalendarSelectDialog.OnCalendarSelectListener {

    public final BKAlmanacActivity almanacActivity;

    @Override
    public void toDate(int year, int month, int day) {
        BKAlmanacActivity activity = this.almanacActivity;
        // A picked date goes straight to dealData.
        activity.dealData(year, month, day);
    }

    @Override
    public void toDay() {
        BKAlmanacActivity activity = this.almanacActivity;
        // The today action reloads the date already in selectedTime, read from indexes 0, 1 and 2
        // as year, month and day. It does not use the system date.
        int[] yearTime = activity.selectedTime;
        int year = yearTime[0];
        int[] monthTime = this.almanacActivity.selectedTime;
        int month = monthTime[1];
        int[] dayTime = this.almanacActivity.selectedTime;
        activity.dealData(year, month, dayTime[2]);
    }

    public AlmanacDateCallback(BKAlmanacActivity activity) {
        this.almanacActivity = activity;
    }
}
