/*
 * Tests the perpetual calendar and its title picker. The expected lunar text is computed with the
 * lunar-java Solar/Lunar classes and compared with what the screen shows. One test reaches the
 * screen from the mine tab of MainActivity, checks today, and jumps through the picker's lunar
 * wheels to 2023-03-22. It then checks lunar labels in the month grid, day selection and the
 * almanac Intent. The other test checks which day a page swipe selects before and after such a
 * jump. The cell helper finds the month page currently shown by matching its left edge to the
 * pager's scrollX, so a layout pass must come first.
 */
package com.velbedor.overview.of.weather.ui.calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.calendarcore.weiget.BKCalendarView;
import com.velbedor.overview.of.weather.calendarcore.weiget.BKGregorianLunarCalendarView;
import com.velbedor.overview.of.weather.calendarcore.weiget.BKMonthView;
import com.velbedor.overview.of.weather.dialog.BKCalendarSelectDialog;
import com.velbedor.overview.of.weather.ui.MainActivity;
import com.velbedor.overview.of.weather.ui.home.BKAlmanacActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import stubs.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class PerpetualCalendarActivityTest {

    /**
     * The server is started once for the whole class, before MainActivity loads anything.
     */
    @BeforeClass
    public static void server() {
        WeatherServer.startForTests();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The lunar month and day in Chinese joined by 月. For example, 2023-03-22 gives 闰二月初一.
     */
    private static String lunarText(int y, int m, int d) {
        Lunar lunar = Solar.fromYmd(y, m, d).getLunar();
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    /** The day cell of the month page shown. */
    private static View cell(BKCalendarView calendar, int day) {
        // The pager keeps neighbouring month pages as children. The page shown is the one whose
        // left edge equals the current scroll offset.
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View page = calendar.getChildAt(i);
            if (page.getLeft() == calendar.getScrollX()) {
                return ((BKMonthView) page).findDayView(day);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String cellLunar(BKCalendarView calendar, int day) {
        return ((TextView) cell(calendar, day).findViewById(R.id.lunar)).getText().toString();
    }

    @Test
    public void monthWithLunarDaysPickerAndDay() {
        // mine tab → 万年历
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Per the comment above, ll_four is the mine tab and cstl_perpetual_calendar its calendar
        // entry.
        main.findViewById(R.id.ll_four).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.cstl_perpetual_calendar).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PerpetualCalendarActivity.class.getName(), open.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(PerpetualCalendarActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1.
        int y = today.get(Calendar.YEAR), m = today.get(Calendar.MONTH) + 1, d = today.get(Calendar.DAY_OF_MONTH);
        assertEquals(y + "年" + m + "月", text(activity, R.id.tv_title));
        assertEquals(lunarText(y, m, d), text(activity, R.id.tv_lunarDay));

        jumpToLeapSecondMonth(activity);
        assertEquals("2023年3月", text(activity, R.id.tv_title));
        assertEquals("闰二月初一", text(activity, R.id.tv_lunarDay));

        BKCalendarView calendar = activity.findViewById(R.id.calendarView);
        // The calendar is laid out at 1080x990 so its month pages get positions and cell can find
        // the page shown.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(990, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 1080, 990);
        // 2023-03-01 is the tenth day of the second lunar month. The 21st shows the solar term 春分
        // instead of its lunar day. The 22nd opens the leap month and shows its name.
        assertEquals("初十", cellLunar(calendar, 1));
        assertEquals("春分", cellLunar(calendar, 21));
        assertEquals("闰二月", cellLunar(calendar, 22));

        // picking a day shows its lunar date, and opens its almanac
        cell(calendar, 5).performClick();
        assertEquals(lunarText(2023, 3, 5), text(activity, R.id.tv_lunarDay));
        activity.findViewById(R.id.ll_lunarDay).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BKAlmanacActivity.class.getName(), next.getComponent().getClassName());
        // The almanac gets the picked day as an int array of year, 1-based month and day.
        assertArrayEquals(new int[]{2023, 3, 5}, next.getIntArrayExtra("time"));
    }

    /** The title's picker, on its lunar wheels, jumps to 闰二月初一 2023 (2023-03-22). */
    private static void jumpToLeapSecondMonth(Activity activity) {
        activity.findViewById(R.id.tv_title).performClick();
        BKCalendarSelectDialog dialog = (BKCalendarSelectDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_lunar).performClick();
        ((BKGregorianLunarCalendarView) dialog.findViewById(R.id.gc_view)).setLunarDate(2023, -2, 1);
        dialog.findViewById(R.id.tv_complete).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Swiping back selects the month's last day, forward its first, also after a jump from the picker. */
    @Test
    public void swipesSelectByDirectionAfterAJump() {
        Activity activity = Robolectric.buildActivity(PerpetualCalendarActivity.class).setup().get();
        BKCalendarView calendar = activity.findViewById(R.id.calendarView);
        // Moving one page back, without animation, selects the last day of the previous month.
        calendar.setCurrentItem(calendar.getCurrentItem() - 1, false);
        Calendar last = Calendar.getInstance();
        last.set(Calendar.DAY_OF_MONTH, 1);
        // Setting the 1st and then subtracting a day gives the previous month's last day. For
        // example, any day in March 2023 gives 2023-02-28.
        last.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(lunarText(last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1, last.get(Calendar.DAY_OF_MONTH)), text(activity, R.id.tv_lunarDay));

        jumpToLeapSecondMonth(activity);
        // From March 2023 one page forward lands on April, with its first day selected.
        calendar.setCurrentItem(calendar.getCurrentItem() + 1, false);
        assertEquals("2023年4月", text(activity, R.id.tv_title));
        assertEquals(lunarText(2023, 4, 1), text(activity, R.id.tv_lunarDay));
    }
}
