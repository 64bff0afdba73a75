/*
 * Binds each AQI legend entry to a row of bk_item_aqi_index. The bean's id is used as a drawable
 * resource for the icon, and its name and content fill the two text views.
 */
package com.velbedor.overview.of.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKAQIBean;

/**
 * Rows of the AQI legend: the band's icon, its label and its description.
 */
public final class BKAQIIndexAdapter extends BaseQuickAdapter<BKAQIBean, BaseViewHolder> {
    public BKAQIIndexAdapter() {
        super(R.layout.bk_item_aqi_index);
    }

    @Override
    public void convert(BaseViewHolder holder, BKAQIBean item) {
        holder.setImageResource(R.id.iv_aqi_index_icon, item.getId());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_content, item.getContent());
    }
}
