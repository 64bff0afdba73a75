/*
 * Closes the hourly detail activity when its view is clicked by finishing the activity given at
 * construction. It reads the activity's static scheduleItems list but does not change it.
 */
package app.almanac.listener;

import android.view.View;

import com.dorvonix.ui.activity.BKHourYJDetailActivity;

import java.util.ArrayList;

import app.model.ScheduleItem;

public final class HourDetailBackListener implements View.OnClickListener {

    public final BKHourYJDetailActivity hourDetailActivity;

    @Override
    public final void onClick(View view) {
        BKHourYJDetailActivity activity = this.hourDetailActivity;
        ArrayList<ScheduleItem> items = BKHourYJDetailActivity.scheduleItems;
        activity.finish();
    }

    public HourDetailBackListener(BKHourYJDetailActivity activity) {
        this.hourDetailActivity = activity;
    }
}
