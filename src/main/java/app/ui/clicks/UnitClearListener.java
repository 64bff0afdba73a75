/*
 * Clear-key handler of the unit conversion screen. It reads activity.numberInput at each click
 * rather than at construction, so a Calculator assigned after the listener is built is still the
 * one cleared.
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSUnitConversionActivity;

import uaaa6.uabc0.ua943.calc.Calculator;

public final class UnitClearListener implements View.OnClickListener {
    /** 点击回调，清除输入。*/
    public final ZSUnitConversionActivity activity;

    public UnitClearListener(ZSUnitConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A click clears numberInput entirely. Nothing happens while numberInput is null.
        Calculator numberInput = this.activity.numberInput;
        if (numberInput == null) {
            return;
        }
        numberInput.clear();
    }
}
