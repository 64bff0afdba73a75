/*
 * Binds each life-index entry to a row of bk_item_advice, filling the name, status and description
 * from the bean; the list given to the constructor becomes the adapter's data.
 */
package com.velbedor.overview.of.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKLiveIndexBean;

import java.util.List;

/**
 * Advice rows of the life guide: the index name, its status and the advice text.
 */
public final class BKAdviceAdapter extends BaseQuickAdapter<BKLiveIndexBean, BaseViewHolder> {
    public BKAdviceAdapter(List<BKLiveIndexBean> data) {
        super(R.layout.bk_item_advice, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BKLiveIndexBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_status, item.getStatus());
        // The description comes from getInfro, the bean's advice text.
        holder.setText(R.id.tv_desc, item.getInfro());
    }
}
