/*
 * Enters one fixed digit into the base-conversion input. The int chosen at construction is turned
 * into a string and handed to appendDigit.
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSBaseConversionActivity;

public final class BaseDigitClickListener implements View.OnClickListener {
    /** 数字按钮点击监听，输入该数字。*/
    public final ZSBaseConversionActivity activity;
    public final int digit;

    public BaseDigitClickListener(ZSBaseConversionActivity activity, int digit) {
        this.activity = activity;
        this.digit = digit;
    }

    @Override
    public final void onClick(View view) {
        // For example, a digit of 7 is passed as "7".
        this.activity.appendDigit(String.valueOf(this.digit));
    }
}
