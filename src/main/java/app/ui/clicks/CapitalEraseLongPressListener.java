/*
 * Removes the last character of the capitalized-amount input by calling backspace on the
 * activity's Calculator.
 */
package app.ui.clicks;

import com.dorvonix.ui.unit.ZSCapitalizedAmountActivity;
import com.dorvonix.ui.view.CalcEraseButton;

import uaaa6.uabc0.ua943.calc.Calculator;

public final class CapitalEraseLongPressListener implements CalcEraseButton.OnEraseListener {
    /** 橡皮擦回调，删除一位输入。*/
    public final ZSCapitalizedAmountActivity activity;

    public CapitalEraseLongPressListener(ZSCapitalizedAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErase() {
        Calculator amountInput = this.activity.amountInput;
        // If the activity has no Calculator yet, the erase is ignored.
        if (amountInput == null) {
            return;
        }
        amountInput.backspace();
    }
}
