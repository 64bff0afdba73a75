/*
 * Covers the almanac screens and the BKFlowLayout they use for their tags. The flow layout test
 * measures three fixed-size tags inside padding and checks that they wrap and where. The almanac
 * test opens one day from a year/month/day extra and checks its texts against fixed values and
 * lunar-java's 宜 list. It then steps to the next day and follows the search and hour links through
 * their captured Intents. Grids are laid out very tall so every child is bound before being read
 * by index.
 */
package com.velbedor.overview.of.weather.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonix.ui.view.BKFlowLayout;
import com.nlf.calendar.Solar;
import com.velbedor.overview.of.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BKAlmanacActivityTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void flowLayoutKeepsItsTagsInsideThePadding() {
        BKFlowLayout flow = new BKFlowLayout(RuntimeEnvironment.getApplication());
        flow.horizontalSpacing = 8;
        flow.verticalSpacing = 4;
        flow.setPadding(30, 10, 30, 10);
        for (int i = 0; i < 3; i++) {
            flow.addView(new View(flow.getContext()), new ViewGroup.LayoutParams(90, 50));
        }
        // The width is exactly 300 and the height unspecified, so the layout reports the height
        // its lines need.
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 300, flow.getMeasuredHeight());
        // 240 inside the padding: the third tag wraps, and both lines count with the padding
        assertEquals(30, flow.getChildAt(2).getLeft());
        // Each line counts its 50 px height plus the vertical spacing of 4, between top and bottom
        // padding of 10.
        assertEquals(10 + 54 + 54 + 10, flow.getMeasuredHeight());
    }

    @Test
    public void almanacOfADayAndItsHours() {
        // The time extra is year, 1-based month and day.
        Intent intent = new Intent().putExtra("time", new int[]{2021, 5, 20});
        BKAlmanacActivity almanac = Robolectric.buildActivity(BKAlmanacActivity.class, intent).setup().get();

        assertEquals("2021年5月20日", text(almanac, R.id.tv_title));
        assertEquals("四月初九", text(almanac, R.id.tv_lunarDay));
        // Only the prefix is checked, because more text follows the weekday.
        assertTrue(text(almanac, R.id.tv_ganzhi_sx_week).startsWith("辛丑年 癸巳月 戊辰日【属牛】周四"));
        assertEquals("黄帝纪元四千七百一十八年", text(almanac, R.id.tv_hd_year));
        List<String> yi = Solar.fromYmd(2021, 5, 20).getLunar().getDayYi();
        ViewGroup flYi = almanac.findViewById(R.id.fl_yi_text);
        assertEquals(yi.size(), flYi.getChildCount());
        assertEquals(yi.get(0), ((TextView) flYi.getChildAt(0).findViewById(R.id.txt)).getText().toString());
        assertEquals("闭日", text(almanac, R.id.tv_jianchu));
        // One row for each of the twelve two-hour periods of the day.
        assertEquals(12, ((RecyclerView) almanac.findViewById(R.id.rcv_time_yj)).getAdapter().getItemCount());

        // the next day
        almanac.findViewById(R.id.iv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2021年5月21日", text(almanac, R.id.tv_title));

        // 宜忌 search: the 忌 tab, then a keyword, opens the finder for it
        almanac.findViewById(R.id.tv_jr_search).performClick();
        Intent search = Shadows.shadowOf(almanac).getNextStartedActivity();
        BKYJSearchActivity yj = Robolectric.buildActivity(BKYJSearchActivity.class, search).setup().get();
        yj.findViewById(R.id.ll_title_ji).performClick();
        RecyclerView grid = yj.findViewById(R.id.rv_yj);
        // The spec 0 means UNSPECIFIED. The 20000 px layout below makes every grid cell a child.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 20000);
        // With the 忌 tab chosen, the child at index 1 holds 嫁娶.
        TextView word = grid.getChildAt(1).findViewById(R.id.tv_grid_text);
        assertEquals("嫁娶", word.getText().toString());
        grid.getChildAt(1).performClick();
        Intent finder = Shadows.shadowOf(yj).getNextStartedActivity();
        assertEquals(BKYJDetailActivity.class.getName(), finder.getComponent().getClassName());
        // Type 2 is what the finder receives for a word picked on the 忌 tab.
        assertEquals(2, finder.getIntExtra("type", 0));
        assertEquals("嫁娶", finder.getStringExtra("content"));

        // the hours of that day
        almanac.findViewById(R.id.ll_hour_yj).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(almanac).getNextStartedActivity();
        assertEquals(BKHourYJDetailActivity.class.getName(), next.getComponent().getClassName());
        BKHourYJDetailActivity hours = Robolectric.buildActivity(BKHourYJDetailActivity.class, next).setup().get();
        RecyclerView list = hours.findViewById(R.id.rcv_hour);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        assertEquals(12, list.getAdapter().getItemCount());
        // The hour list opened after stepping to 2021-05-21 starts with 甲子子时.
        assertEquals("甲子子时", ((TextView) list.getChildAt(0).findViewById(R.id.item_hour_time)).getText().toString());
    }
}
