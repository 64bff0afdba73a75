/*
 * Tests the unit-conversion screen. The screen is opened with an integer type extra that picks a
 * unit family, and it gets each side's unit from a separate picker activity. pick performs that
 * round trip by hand: it takes the intent the screen started, builds the picker from it, clicks
 * the row with the wanted name and passes the picker's result back. The tests then type on the
 * keypad and read the converted value, and they also check the keypad's point, erase, clear and
 * length rules.
 */
package com.dorvonix.ui.unit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonix.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import com.velbedor.overview.of.weather.bean.BKUnitBean;

@RunWith(RobolectricTestRunner.class)
public class ZSUnitConversionActivityTest {

    /**
     * As the units picked show, the tests use type 6 for lengths and type 9 for temperatures.
     */
    private static ZSUnitConversionActivity open(int type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(ZSUnitConversionActivity.class, intent).setup().get();
    }

    /** Taps the selector, picks the named unit in the picker it opens and hands the result back. */
    private static void pick(ZSUnitConversionActivity screen, int selectorId, String name) {
        screen.findViewById(selectorId).performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        ZSUnitSelectActivity picker = Robolectric.buildActivity(ZSUnitSelectActivity.class, request).setup().get();
        // Runs posted main-thread work so the picker's list has done its first layout.
        ShadowLooper.idleMainLooper();
        List<BKUnitBean> units = ZSUnitSelectActivity.unitsOf(request.getIntExtra("type", 0));
        int index = 0;
        // Linear search by display name; a name not in the list runs past the end and throws
        // IndexOutOfBoundsException.
        while (!units.get(index).getName().equals(name)) {
            index++;
        }
        RecyclerView list = picker.findViewById(R.id.rcv_unit);
        // A RecyclerView only lays out rows near its scroll position, so the test scrolls to the
        // row and idles the looper before findViewByPosition can return it.
        list.scrollToPosition(index);
        ShadowLooper.idleMainLooper();
        list.getLayoutManager().findViewByPosition(index).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is handed to the screen as an activity result for the same request.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private static void press(Activity screen, int... keys) {
        for (int key : keys) {
            screen.findViewById(key).performClick();
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void kilometreToMetreAfterPickingBothUnits() {
        ZSUnitConversionActivity screen = open(6);
        pick(screen, R.id.tv_top_select, "千米");
        pick(screen, R.id.tv_down_select, "米");
        assertEquals("km", text(screen, R.id.tv_top_unit));
        press(screen, R.id.calc_btn_1);
        // 1 km is 1000 m, shown with a thousands separator.
        assertEquals("1,000", text(screen, R.id.tv_down_value));
    }

    @Test
    public void celsiusToFahrenheitAfterPickingBothUnits() {
        ZSUnitConversionActivity screen = open(9);
        pick(screen, R.id.tv_top_select, "摄氏度");
        pick(screen, R.id.tv_down_select, "华氏度");
        press(screen, R.id.calc_btn_1, R.id.calc_btn_0, R.id.calc_btn_0);
        // 100 °C is 212 °F; this result keeps one decimal place.
        assertEquals("212.0", text(screen, R.id.tv_down_value));
    }

    @Test
    public void keypadEraseClearPointAndDigitCaps() {
        ZSUnitConversionActivity screen = open(6);
        // The second point key is ignored, so the input holds a single point.
        press(screen, R.id.calc_btn_1, R.id.calc_btn_2, R.id.calc_btn_decimal, R.id.calc_btn_decimal, R.id.calc_btn_5);
        assertEquals("12.5", text(screen, R.id.tv_top_value));
        press(screen, R.id.calc_btn_erase);
        // Erase removes only the last character, so the point stays.
        assertEquals("12.", text(screen, R.id.tv_top_value));
        press(screen, R.id.calc_btn_clear);
        assertEquals("0", text(screen, R.id.tv_top_value));
        // Eleven presses give ten digits, because input stops at ten digits.
        for (int i = 0; i < 11; i++) {
            press(screen, R.id.calc_btn_7);
        }
        assertEquals("7777777777", text(screen, R.id.tv_top_value));
    }
}
