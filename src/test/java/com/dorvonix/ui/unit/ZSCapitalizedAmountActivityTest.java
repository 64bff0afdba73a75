/*
 * Checks the amount screen, which shows keypad input both as a grouped number and as
 * capital-numeral text. Tests press buttons by id and read the two TextViews, covering thousands
 * grouping, the two-place limit on decimals, erase and clear.
 */
package com.dorvonix.ui.unit;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dorvonix.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZSCapitalizedAmountActivityTest {

    private ZSCapitalizedAmountActivity screen = Robolectric.buildActivity(ZSCapitalizedAmountActivity.class).setup().get();

    private void press(int... keys) {
        for (int key : keys) {
            screen.findViewById(key).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void amountAndItsCapitalsFollowTheKeys() {
        press(R.id.calc_btn_1, R.id.calc_btn_0, R.id.calc_btn_0, R.id.calc_btn_1);
        assertEquals("壹仟零壹元整", text(R.id.tv_cap_amount));
        press(R.id.calc_btn_decimal, R.id.calc_btn_0, R.id.calc_btn_5);
        // Grouping applies only to the integer part, so the decimals are shown as typed.
        assertEquals("1,001.05", text(R.id.tv_amount));
        assertEquals("壹仟零壹元伍分", text(R.id.tv_cap_amount));
    }

    @Test
    public void thirdDecimalIsRefusedAndEraseAndClearWork() {
        // The 9 would be a third decimal digit and is ignored, which leaves 3.14.
        press(R.id.calc_btn_3, R.id.calc_btn_decimal, R.id.calc_btn_1, R.id.calc_btn_4, R.id.calc_btn_9);
        assertEquals("3.14", text(R.id.tv_amount));
        press(R.id.calc_btn_erase);
        assertEquals("3.1", text(R.id.tv_amount));
        // After an erase, the capitals follow the shortened amount.
        assertEquals("叁元壹角", text(R.id.tv_cap_amount));
        press(R.id.calc_btn_clear);
        assertEquals("0", text(R.id.tv_amount));
        assertEquals("零元整", text(R.id.tv_cap_amount));
    }
}
