/*
 * Drives the city manager screen under Robolectric, with BKCityUtils as the shared store on both
 * sides. The test seeds a location city by district code and three saved cities by name, builds
 * the activity, and reads the row names off the laid-out SwipeRecyclerView. It then switches to
 * edit mode, deletes one row through its mask button, and fires the library's drag callback
 * directly. Finally it checks that the new order shows on screen and also comes back from
 * getSelectCitys.
 */
package com.velbedor.overview.of.weather.ui.adress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean;
import com.velbedor.overview.of.weather.bean.BKCityBean;
import com.velbedor.overview.of.weather.util.BKCityUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.DefaultItemTouchHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BKCityManagerActivityTest {

    /**
     * Each name is looked up, and only its first match is inserted. A name with no match fails
     * with an index error from get(0).
     */
    private static void save(String... names) {
        for (String name : names) {
            BKCityUtils.INSTANCE.insertCity(BKCityUtils.INSTANCE.getCitesByName(name).get(0));
        }
    }

    private static List<String> names(RecyclerView list) {
        // A fixed 1080x1920 measure and layout makes the RecyclerView bind its view holders.
        // Without it, findViewHolderForAdapterPosition returns null. Every row must fit in 1920 px
        // to be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_city_name)).getText().toString());
        }
        return names;
    }

    /** The manager lists the saved cities; in edit mode a row is deleted and rows are dragged. */
    @Test
    public void editModeDeletesAndReorders() {
        // The location city is built from a district code alone. The first assertion expects it to
        // be shown as 朝阳区, ahead of the saved cities.
        BKCityBean here = new BKCityBean();
        here.setCode("110105");
        BKCityUtils.INSTANCE.updateLocation(here);
        save("西湖", "天河", "南山");
        BKCityManagerActivity activity = Robolectric.buildActivity(BKCityManagerActivity.class).setup().get();
        SwipeRecyclerView list = activity.findViewById(R.id.recycler_city);
        assertEquals(List.of("朝阳区", "西湖区", "天河区", "南山区"), names(list));

        activity.findViewById(R.id.iv_city_edit).performClick();
        // Runs work posted by the edit click so the rows are in edit mode before the next layout.
        shadowOf(Looper.getMainLooper()).idle();
        // Called only for its layout pass, so that the holder at position 2 exists for the click.
        names(list);
        // Position 2 holds 天河区, so clicking its mask button removes that row.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.Mask_Btn).performClick();
        assertEquals(List.of("朝阳区", "西湖区", "南山区"), names(list));

        // The drag helper is a private field of SwipeRecyclerView and is read by reflection. Its
        // move listener is then called directly instead of replaying touch events.
        DefaultItemTouchHelper drag = ReflectionHelpers.getField(list, "mItemTouchHelper");
        // Moving row 1 (西湖区) onto row 2 (南山区) swaps the two rows.
        drag.getOnItemMoveListener().onItemMove(list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(2));
        assertEquals(List.of("朝阳区", "南山区", "西湖区"), names(list));
        List<String> saved = new ArrayList<>();
        // The store must return the dragged order, so the move is persisted and not only shown.
        for (BKAdressManagerBean city : BKCityUtils.INSTANCE.getSelectCitys()) {
            saved.add(city.getDistrict());
        }
        assertEquals(List.of("朝阳区", "南山区", "西湖区"), saved);
    }
}
