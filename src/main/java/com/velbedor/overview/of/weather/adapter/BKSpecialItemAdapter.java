/*
 * Binds each BKSpecialItem into the onclick_float row layout: a checkbox mirroring the item's
 * check flag, its name, and its account number written as text.
 */
package com.velbedor.overview.of.weather.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKSpecialItem;

public final class BKSpecialItemAdapter extends BaseQuickAdapter<BKSpecialItem, BaseViewHolder> {
    public BKSpecialItemAdapter() {
        super(R.layout.onclick_float);
    }

    @Override
    public void convert(BaseViewHolder holder, BKSpecialItem item) {
        CheckBox cb = (CheckBox) holder.getView(R.id.checkbox1);
        cb.setChecked(item.isCheck());
        holder.setText(R.id.checkbox_text1, item.getName());
        holder.setText(R.id.accounttip, String.valueOf(item.getAccount()));
        // A checked item gets the tag_bg_sl background behind its count; resource 0 removes the
        // background, which a recycled holder may still carry from a checked row.
        if (item.isCheck()) {
            holder.setBackgroundResource(R.id.accounttip, R.drawable.tag_bg_sl);
        } else {
            holder.setBackgroundResource(R.id.accounttip, 0);
        }
        // Only the row at adapter position 5 hides the view with id view, leaving it gone so it
        // takes no space; every other row shows it.
        if (holder.getAdapterPosition() == 5) {
            holder.setGone(R.id.view, true);
        } else {
            holder.setVisible(R.id.view, true);
        }

    }
}
