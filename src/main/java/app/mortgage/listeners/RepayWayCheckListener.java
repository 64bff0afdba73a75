/*
 * Copies the repayment method checked in a RadioGroup into the activity's repaymentType.
 * rb_way_one sets 等额本息 (equal instalments) and rb_way_two sets 等额本金 (equal principal).
 */
package app.mortgage.listeners;

import android.widget.RadioGroup;

import com.dorvonix.ui.R;
import com.dorvonix.ui.convert.ZSMortgageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RepayWayCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ZSMortgageActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ZSMortgageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (checkedId == R.id.rb_way_one) {
            activity.repaymentType = "等额本息";
        } else if (checkedId == R.id.rb_way_two) {
            activity.repaymentType = "等额本金";
        }
    }


    public RepayWayCheckListener(ZSMortgageActivity activity) {
        this.activity = activity;
    }
}
