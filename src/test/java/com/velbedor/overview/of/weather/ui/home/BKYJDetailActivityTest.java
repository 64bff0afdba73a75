/*
 * Checks that the screen lists the days of a chosen range whose lunar "yi" list holds WORD. The
 * expected days are computed here with the same lunar library. The test then drives the start and
 * end pickers through their dialog and compares the adapter's dates with those lists. It checks
 * three things in order: the weekend-only filter that is on at first, the full list after the
 * switch is clicked, and the refusal of an end day before the start.
 */
package com.velbedor.overview.of.weather.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Solar;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.adapter.BKYJAdapter;
import com.velbedor.overview.of.weather.calendarcore.weiget.BKGregorianLunarCalendarView;
import com.velbedor.overview.of.weather.dialog.BKCalendarSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BKYJDetailActivityTest {
    private static final String WORD = "嫁娶";

    /**
     * Months are shifted by one because Calendar.MONTH counts from zero and Solar.fromYmd counts
     * from one, so March is passed as 3, not 2.
     */
    private static boolean yi(Calendar c) {
        return Solar.fromYmd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
                .getLunar().getDayYi().contains(WORD);
    }

    private static void pick(BKYJDetailActivity activity, int button, Calendar day) {
        // The looper is idled after the click and again after the confirm. The first idle lets the
        // dialog be shown before it is fetched. The second lets the chosen day reach the list
        // before the caller reads it.
        activity.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        BKCalendarSelectDialog dialog = (BKCalendarSelectDialog) ShadowDialog.getLatestDialog();
        ((BKGregorianLunarCalendarView) dialog.findViewById(R.id.gc_view)).setCalendar(day, true, false);
        dialog.findViewById(R.id.tv_complete).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<String> shown(BKYJDetailActivity activity) {
        // The adapter's dates are formatted as yyyy-MM-dd strings so they compare directly with
        // the expected lists built in the test.
        BKYJAdapter adapter = (BKYJAdapter) ((RecyclerView) activity.findViewById(R.id.rl_day)).getAdapter();
        List<String> days = new ArrayList<>();
        for (Date d : adapter.getData()) {
            days.add(new SimpleDateFormat("yyyy-MM-dd").format(d));
        }
        return days;
    }

    @Test
    public void findsTheMatchingDaysOfTheRange() {
        // an end day that matches, followed by a day that matches too
        Calendar end = Calendar.getInstance();
        // clear() zeroes the time fields, so every day built from this one sits at midnight and
        // the !c.after(end) bound compares whole days.
        end.clear();
        end.set(2030, Calendar.MARCH, 1);
        Calendar next = (Calendar) end.clone();
        next.add(Calendar.DATE, 1);
        // Both days advance together until end matches and the day after it matches too. A list
        // that wrongly ran past end would then gain an extra day and fail the comparison.
        while (!yi(end) || !yi(next)) {
            end.add(Calendar.DATE, 1);
            next.add(Calendar.DATE, 1);
        }
        Calendar start = (Calendar) end.clone();
        // With both ends included, the range covers 21 days.
        start.add(Calendar.DATE, -20);
        List<String> all = new ArrayList<>();
        List<String> weekends = new ArrayList<>();
        // !c.after(end) keeps end itself in the loop, matching the inclusive range the screen is
        // expected to use.
        for (Calendar c = (Calendar) start.clone(); !c.after(end); c.add(Calendar.DATE, 1)) {
            if (yi(c)) {
                String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                all.add(day);
                int w = c.get(Calendar.DAY_OF_WEEK);
                if (w == Calendar.SATURDAY || w == Calendar.SUNDAY) {
                    weekends.add(day);
                }
            }
        }

        // The extras select type 1 and the word whose matching days the screen searches for.
        Intent intent = new Intent().putExtra("type", 1).putExtra("content", WORD);
        BKYJDetailActivity activity = Robolectric.buildActivity(BKYJDetailActivity.class, intent).setup().get();
        pick(activity, R.id.ll_start_time, start);
        pick(activity, R.id.ll_end_time, end);
        // weekends only (the switch starts on)
        assertEquals(weekends, shown(activity));

        // Clicking the switch turns the weekend filter off, so every matching day of the range
        // must now show.
        activity.findViewById(R.id.s_v).performClick();
        assertEquals(all, shown(activity));

        // an end before the start is refused and the list stays
        Calendar before = (Calendar) start.clone();
        before.add(Calendar.DATE, -1);
        activity.findViewById(R.id.ll_end_time).performClick();
        ShadowLooper.idleMainLooper();
        BKCalendarSelectDialog dialog = (BKCalendarSelectDialog) ShadowDialog.getLatestDialog();
        // The listener is called directly with the day before start, skipping the wheel. The month
        // is passed one-based here too.
        dialog.getListener().toDate(before.get(Calendar.YEAR), before.get(Calendar.MONTH) + 1, before.get(Calendar.DAY_OF_MONTH));
        assertEquals("结束时间不能在开始时间之前，请重新选择", ShadowToast.getTextOfLatestToast());
        // The list must still hold the full result from before the refused choice.
        assertEquals(all, shown(activity));
    }
}
