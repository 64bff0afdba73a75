/*
 * Fills each health-parameter row from a BKHealthBean: the title goes to the name text, the
 * category to the status text, and the resource id becomes the image view's background.
 */
package com.velbedor.overview.of.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKHealthBean;

public final class BKHealthParameterAdapter extends BaseQuickAdapter<BKHealthBean, BaseViewHolder> {

    /**
     * 构造函数
     */
    public BKHealthParameterAdapter() {
        super(R.layout.bk_item_health_parameter);
    }

    /**
     * 子类实现该方法以自定义对项的处理。
     *
     * @param holder ViewHolder,正在处理的holder。
     * @param item   T,在指定位置的项。
     */
    @Override
    public void convert(BaseViewHolder holder, BKHealthBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_status, item.getCategory());
        // Applied with setBackgroundResource, so getResource must return a drawable resource id,
        // and the image view's source is left untouched.
        holder.setBackgroundResource(R.id.iv_item_health_img, item.getResource());
    }
}
