package app.ui.clicks;

import android.text.TextUtils;
import android.view.View;

import com.dorvonix.ui.unit.ZSCapitalizedAmountActivity;

import uaaa6.uabc0.ua943.calc.Calculator;

public final class CapitalDigitClickListener implements View.OnClickListener {
    /**
     * 大写金额页面的数字按钮监听，输入该数字。
     **/
    public final ZSCapitalizedAmountActivity activity;
    public final int digit;

    public CapitalDigitClickListener(ZSCapitalizedAmountActivity activity, int digit) {
        this.activity = activity;
        this.digit = digit;
    }

    @Override
    public final void onClick(View view) {
        // stop when the decimal part, or without a decimal point the integer part, is already long enough
        if (!TextUtils.isEmpty(this.activity.decimalPart)) {
            // A decimal part of 2 characters (角 and 分) blocks further digits.
            if (this.activity.decimalPart.length() >= 2) {
                return;
            }
        }

        // With a point after the first character, any digit passes this check. Otherwise the
        // integer part, commas removed, must be at most 15 long before the append.
        if (this.activity.amountText.indexOf(".") > 0 || this.activity.integerPart.replace(",", "").length() <= 15) {
            Calculator amountInput = this.activity.amountInput;
            // The click is ignored while amountInput is null.
            if (amountInput == null) {
                return;
            }

            amountInput.appendDigit(this.digit);
        }

    }
}
