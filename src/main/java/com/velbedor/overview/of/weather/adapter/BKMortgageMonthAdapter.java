/*
 * Lists a loan schedule with one row per month, numbered from the row position, so position 0
 * shows 第1期. Each amount is multiplied by 10000 and printed with two decimals, so 0.123456 becomes
 * 1234.56.
 */
package com.velbedor.overview.of.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKMortgageMonth;

public final class BKMortgageMonthAdapter extends BaseQuickAdapter<BKMortgageMonth, BaseViewHolder> {

    /**
     * 构造函数
     */
    public BKMortgageMonthAdapter() {
        super(R.layout.bk_item_mortgage_month);
    }

    /**
     * 子类实现该方法以自定义对项的处理。
     *
     * @param holder ViewHolder,正在处理的holder。
     * @param item   T,在指定位置的项。
     */
    @Override
    public void convert(BaseViewHolder holder, BKMortgageMonth item) {
        holder.setText(R.id.tv_month, "第" + (holder.getAdapterPosition() + 1) + "期");
        // String.format without a locale uses the device's default, so the decimal separator may
        // not be a dot.
        holder.setText(R.id.tv_monthly_payment, String.format("%.2f", item.getMonthlyPayment() * 10000));
        holder.setText(R.id.tv_principal, String.format("%.2f", item.getPrincipal() * 10000));
        holder.setText(R.id.tv_interest, String.format("%.2f", item.getInterest() * 10000));
        holder.setText(R.id.tv_remaining_loan, String.format("%.2f", item.getRemainingLoan() * 10000));
    }
}
