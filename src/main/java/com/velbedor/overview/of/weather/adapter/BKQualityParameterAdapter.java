/*
 * Fills each air-quality parameter row with its name, type and value, and picks a level background
 * from the status text. Six exact status strings, 优, 良, 轻度污染, 中度污染, 重度污染 and 严重污染, map in that
 * order to icon_level_1 through icon_level_6.
 */
package com.velbedor.overview.of.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKQualityParameterBean;

public final class BKQualityParameterAdapter extends BaseQuickAdapter<BKQualityParameterBean, BaseViewHolder> {

    /**
     * 构造函数
     */
    public BKQualityParameterAdapter() {
        super(R.layout.bk_item_quality_parameter);
    }

    /**
     * 子类实现该方法以自定义对项的处理。
     *
     * @param holder ViewHolder,正在处理的holder。
     * @param item   T,在指定位置的项。
     */
    @Override
    public void convert(BaseViewHolder holder, BKQualityParameterBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_type, item.getType());
        // Concatenating with an empty string turns the value into its String form, whatever its
        // type.
        holder.setText(R.id.tv_value, item.getValue() + "");
        String status = item.getStatus();
        // A null status skips the switch, because switching on a null String throws a
        // NullPointerException. A status that matches none of the six cases also leaves the level
        // view's background unchanged.
        if (status != null)
            switch (status) {
                case "优":
                    // The drawable is loaded through the context's Resources each time a row
                    // binds.
                    holder.getView(R.id.v_item_air_parameter_level).setBackground(getContext().getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case "良":
                    holder.getView(R.id.v_item_air_parameter_level).setBackground(getContext().getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case "轻度污染":
                    holder.getView(R.id.v_item_air_parameter_level).setBackground(getContext().getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case "中度污染":
                    holder.getView(R.id.v_item_air_parameter_level).setBackground(getContext().getResources().getDrawable(R.drawable.icon_level_4));
                    break;
                case "重度污染":
                    holder.getView(R.id.v_item_air_parameter_level).setBackground(getContext().getResources().getDrawable(R.drawable.icon_level_5));
                    break;
                case "严重污染":
                    holder.getView(R.id.v_item_air_parameter_level).setBackground(getContext().getResources().getDrawable(R.drawable.icon_level_6));
                    break;
            }
    }
}
