/*
 * Lists the hour periods of a day, each with its gan text, hour name and type. On every bind the
 * current clock time is formatted as HH:mm and turned into an hour name by
 * DateTimeUtil.toHourName. The row whose hour equals that name is colored red and every other row
 * dark gray.
 */
package com.velbedor.overview.of.weather.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKTimeParameterBean;
import com.velbedor.overview.of.weather.util.BKDateUtils;
import com.lunar.calendar.util.DateTimeUtil;

import java.util.Date;
import java.util.Objects;

public final class BKHourAdapter extends BaseQuickAdapter<BKTimeParameterBean, BaseViewHolder> {

    /**
     * 构造函数
     */
    public BKHourAdapter() {
        super(R.layout.bk_item_hour);
    }

    /**
     * 子类实现该方法以自定义对项的处理。
     *
     * @param holder ViewHolder,正在处理的holder。
     * @param item   T,在指定位置的项。
     */
    @Override
    public void convert(BaseViewHolder holder, BKTimeParameterBean item) {
        holder.setText(R.id.item_hour_day, item.getGan());
        holder.setText(R.id.item_hour_time, item.getHour());
        holder.setText(R.id.tv_type, item.getType());
        String date = BKDateUtils.dateToStr(new Date(), "HH:mm");
        // Objects.equals tolerates a null on either side. Both color branches set all three texts,
        // so a recycled row never keeps the highlight of the row it showed before.
        if (Objects.equals(DateTimeUtil.toHourName(date), item.getHour())) {
            holder.setTextColor(R.id.item_hour_day, Color.parseColor("#be4943"));
            holder.setTextColor(R.id.item_hour_time, Color.parseColor("#be4943"));
            holder.setTextColor(R.id.tv_type, Color.parseColor("#be4943"));
        } else {
            holder.setTextColor(R.id.item_hour_day, Color.parseColor("#282828"));
            holder.setTextColor(R.id.item_hour_time, Color.parseColor("#282828"));
            holder.setTextColor(R.id.tv_type, Color.parseColor("#282828"));
        }
    }
}
