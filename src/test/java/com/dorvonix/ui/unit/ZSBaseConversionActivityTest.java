/*
 * Drives the base-conversion screen through its own keypad buttons under Robolectric and checks
 * the two value fields it keeps in step. Each test gets a fresh activity, presses buttons by id
 * through press and reads TextView contents through text. The top field is the input side at
 * start, and tapping the lower value field makes it the input side instead. The tests cover
 * decimal-to-hex conversion with a fraction, which letter keys are enabled for each base, choosing
 * a base from the base dialog, and erase and clear.
 */
package com.dorvonix.ui.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorvonix.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZSBaseConversionActivityTest {

    /**
     * JUnit makes a new instance of the class for each test method, so every test starts on an
     * unused screen; setup() runs it through create, start and resume.
     */
    private ZSBaseConversionActivity screen = Robolectric.buildActivity(ZSBaseConversionActivity.class).setup().get();

    private void press(int... keys) {
        for (int key : keys) {
            screen.findViewById(key).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void decimalToHexAndBackWithFractions() {
        press(R.id.calc_btn_2, R.id.calc_btn_5, R.id.calc_btn_5, R.id.calc_btn_decimal, R.id.calc_btn_5);
        // 255 is FF, and .5 is 8 sixteenths, so the hex fraction digit is 8.
        assertEquals("FF.8", text(R.id.tv_down_value));
        // While the decimal side is the input, the hex letter keys are disabled.
        assertFalse(screen.findViewById(R.id.calc_btn_a).isEnabled());

        press(R.id.tv_down_value);
        assertTrue(screen.findViewById(R.id.calc_btn_a).isEnabled());
        press(R.id.calc_btn_f, R.id.calc_btn_f, R.id.calc_btn_decimal, R.id.calc_btn_8);
        assertEquals("FF.8", text(R.id.tv_down_value));
        assertEquals("255.5", text(R.id.tv_top_value));
    }

    @Test
    public void chosenBaseSetsKeypadAndConversion() {
        press(R.id.tv_down_base);
        // Picking base 2 in the dialog changes the lower side's base, so 6 then shows in binary as
        // 110.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_base_2).performClick();
        press(R.id.calc_btn_6);
        assertEquals("110", text(R.id.tv_down_value));
    }

    @Test
    public void eraseAndClearKeepOneDecimalPoint() {
        press(R.id.calc_btn_1, R.id.calc_btn_decimal, R.id.calc_btn_2, R.id.calc_btn_5, R.id.calc_btn_erase, R.id.calc_btn_decimal);
        assertEquals("1.2", text(R.id.tv_top_value));
        // switching the input side starts a new number, which may take its own point
        press(R.id.tv_down_value, R.id.calc_btn_3, R.id.calc_btn_decimal, R.id.calc_btn_8);
        assertEquals("3.8", text(R.id.tv_down_value));
        press(R.id.calc_btn_clear);
        assertEquals("0", text(R.id.tv_down_value));
        assertEquals("0", text(R.id.tv_top_value));
    }
}
