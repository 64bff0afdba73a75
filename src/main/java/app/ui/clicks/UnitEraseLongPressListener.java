/*
 * Removes the last character of the unit-conversion input by calling backspace on the activity's
 * Calculator.
 */
package app.ui.clicks;

import com.dorvonix.ui.unit.ZSUnitConversionActivity;
import com.dorvonix.ui.view.CalcEraseButton;

import uaaa6.uabc0.ua943.calc.Calculator;

public final class UnitEraseLongPressListener implements CalcEraseButton.OnEraseListener {
    /** 橡皮擦回调，删除一位输入。*/
    public final ZSUnitConversionActivity activity;

    public UnitEraseLongPressListener(ZSUnitConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErase() {
        Calculator numberInput = this.activity.numberInput;
        // If the activity has no Calculator yet, the erase is ignored.
        if (numberInput != null) {
            numberInput.backspace();
        }
    }
}
