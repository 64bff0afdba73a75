/*
 * Enters a fixed digit into the unit-conversion input, but only while the activity's integer and
 * decimal parts are under their length limits. Accepted digits go to the activity's Calculator.
 */
package app.ui.clicks;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorvonix.ui.R;
import com.dorvonix.ui.unit.ZSUnitConversionActivity;

import uaaa6.uabc0.ua943.calc.Calculator;

public final class UnitDigitClickListener implements View.OnClickListener {
    /** 数字按钮点击监听，输入该数字。*/
    public final ZSUnitConversionActivity activity;
    public final int digit;

    public UnitDigitClickListener(ZSUnitConversionActivity activity, int digit){
        this.activity = activity;
        this.digit = digit;
    }

    @Override
    public final void onClick(View view) {
        // Logs both parts at error level on every click.
        Log.e("digitBtn ", "integerPart=" + this.activity.integerPart + "--decimalPart=" + this.activity.decimalPart);
        // limit the length of the integer and decimal parts
        if (((TextView) this.activity._$_findCachedViewById(R.id.tv_top_value)).getText().toString().indexOf(".") > 0) {
            if (this.activity.integerPart.length() <= 10 && this.activity.decimalPart.length() > 9) {
                return;
            }
        } else if (this.activity.integerPart.length() > 9) {
            return;
        }
        Calculator numberInput = this.activity.numberInput;
        // If the activity has no Calculator yet, the digit is dropped.
        if (numberInput != null) {
            numberInput.appendDigit(this.digit);
        }
    }
}
