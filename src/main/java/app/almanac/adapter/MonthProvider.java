/*
 * Turns a repayment schedule into list rows. Each row is numbered by its adapter position and
 * shows payment, principal, interest and balance from one MonthlyRepayment, all four formatted the
 * same way.
 */
package app.almanac.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvonix.ui.R;

import java.util.Arrays;

import app.model.MonthlyRepayment;
import app.text.util.TextUtils2;
import app.widget.list.adapter.base.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one MonthlyRepayment per row and shows its four fields as money columns, each scaled by 10000.
 */
public final class MonthProvider extends BaseListAdapter {

    public MonthProvider() {
        super(R.layout.item_month, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        MonthlyRepayment item = (MonthlyRepayment) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Position 0 gives "第1期"; the number comes from the row's place in the adapter, not from
        // any field of the item.
        holder.setText(R.id.tv_num, TextUtils2.newBuilderChar('第').append(holder.getAdapterPosition() + 1).append('期').toString());
        // Scaled and rounded to two decimals, e.g. payment 0.35 gives "3500.00". No locale is passed,
        // so the decimal separator follows the device default.
        String paymentText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.payment * 10000.0d)}, 1));
        Intrinsics.checkNotNullExpressionValue(paymentText, "format(format, *args)");
        holder.setText(R.id.tv_month_pay, paymentText);
        // Arrays.copyOf of a one-element array just hands that single value to String.format as
        // its only argument, the same pattern used for all four columns.
        String principalText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.principal * 10000.0d)}, 1));
        Intrinsics.checkNotNullExpressionValue(principalText, "format(format, *args)");
        holder.setText(R.id.tv_local_pay, principalText);
        String interestText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.interest * 10000.0d)}, 1));
        Intrinsics.checkNotNullExpressionValue(interestText, "format(format, *args)");
        holder.setText(R.id.tv_extra_pay, interestText);
        // Balance uses the same scale and rounding, so a balance of 1.23456 becomes "12345.60".
        String balanceText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.balance * 10000.0d)}, 1));
        Intrinsics.checkNotNullExpressionValue(balanceText, "format(format, *args)");
        holder.setText(R.id.tv_last_pay, balanceText);
    }
}
