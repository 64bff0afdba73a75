/*
 * Adds a decimal point to the capitalized-amount input by forwarding to the activity's Calculator.
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSCapitalizedAmountActivity;

import uaaa6.uabc0.ua943.calc.Calculator;

public final class CapitalDecimalPointListener implements View.OnClickListener {
    public final ZSCapitalizedAmountActivity activity;

    public CapitalDecimalPointListener(ZSCapitalizedAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Calculator amountInput = this.activity.amountInput;
        // If the activity has no Calculator yet, the click is ignored.
        if (amountInput == null) {
            return;
        }

        amountInput.appendDecimalPoint();
    }
}
