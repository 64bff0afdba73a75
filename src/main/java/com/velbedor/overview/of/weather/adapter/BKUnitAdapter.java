/*
 * Binds each BKUnitBean into the unit_float layout by writing its name and its unit into two text
 * views, with no click or state handling.
 */
package com.velbedor.overview.of.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKUnitBean;

public final class BKUnitAdapter extends BaseQuickAdapter<BKUnitBean, BaseViewHolder> {
    public BKUnitAdapter() {
        super(R.layout.unit_float);
    }

    @Override
    public void convert(BaseViewHolder holder,
                        BKUnitBean item) {
        holder.setText(R.id.checkbox_text1, item.getName());
        holder.setText(R.id.other_able, item.getUnit());
    }
}
