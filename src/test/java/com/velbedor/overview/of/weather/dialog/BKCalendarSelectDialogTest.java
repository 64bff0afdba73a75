/*
 * Opens the calendar selection dialog on 15 January 2023 inside a bare activity. It checks the
 * header text as the dialog switches to lunar display and jumps to a leap lunar month, and then
 * checks the solar date the dialog reports through its listener. The listener writes into an array
 * because an anonymous class can only capture effectively final locals.
 */
package com.velbedor.overview.of.weather.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.calendarcore.weiget.BKGregorianLunarCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BKCalendarSelectDialogTest {

    @Test
    public void lunarPickMovesToItsSolarDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] picked = new int[3];
        BKCalendarSelectDialog dialog = new BKCalendarSelectDialog(activity, 2023, 1, 15);
        dialog.setOnSelectButtonListener(new BKCalendarSelectDialog.OnSelectButtonListener() {
            @Override
            public void toDate(int year, int month, int dayOfMonth) {
                picked[0] = year;
                picked[1] = month;
                picked[2] = dayOfMonth;
            }

            @Override
            public void toDay() {
            }
        });
        dialog.show();
        TextView selectTime = dialog.findViewById(R.id.tv_select_time);
        // 15 January 2023 is a Sunday in week 3.
        assertEquals("2023年1月15日 [3周]星期日", selectTime.getText().toString());

        dialog.findViewById(R.id.tv_lunar).performClick();
        // Switching to lunar changes only how the same day is named.
        assertEquals("2023年腊月廿四 [3周]星期日", selectTime.getText().toString());
        // 闰二月初一 of 2023
        ((BKGregorianLunarCalendarView) dialog.findViewById(R.id.gc_view)).setLunarDate(2023, -2, 1);
        assertEquals("2023年闰二月初一 [12周]星期三", selectTime.getText().toString());

        dialog.findViewById(R.id.tv_complete).performClick();
        // Runs queued main-thread work so a listener call the dialog posts has happened before the
        // check.
        ShadowLooper.idleMainLooper();
        // Leap second month, day 1, of 2023 falls on 22 March, which is the Wednesday of week 12
        // that the header showed.
        assertArrayEquals(new int[]{2023, 3, 22}, picked);
    }
}
