/*
 * Fills each life-index row from a BKLiveIndexBean with its name, status and background image
 * resource. The from value given at construction, 0 by default, selects the text colors. A value
 * of 1 applies the app's text and primary colors, and any other value keeps the colors from the
 * layout.
 */
package com.velbedor.overview.of.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKLiveIndexBean;

public final class BKLiveIndexAdapter extends BaseQuickAdapter<BKLiveIndexBean, BaseViewHolder> {

    private final Integer from;

    /**
     * 构造函数
     */
    public BKLiveIndexAdapter() {
        this(0);
    }

    /**
     * 构造函数
     *
     * @param from 来源标识,为1时使用另一组文字颜色
     */
    public BKLiveIndexAdapter(Integer from) {
        super(R.layout.bk_item_live_index);
        this.from = from;
    }

    /**
     * 子类实现该方法以自定义对项的处理。
     *
     * @param holder ViewHolder,正在处理的holder。
     * @param item   T,在指定位置的项。
     */
    @Override
    public void convert(BaseViewHolder holder, BKLiveIndexBean item) {
        // The null check guards the unboxing of the Integer in from == 1, which would otherwise
        // throw a NullPointerException.
        if (from != null && from == 1) {
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.text_color, null));
            holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.colorPrimary, null));
        }
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_status, item.getStatus());
        holder.setBackgroundResource(R.id.iv_item_live_index_img, item.getResource());
    }
}
