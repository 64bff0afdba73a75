/*
 * Binds one air-quality forecast entry per row, and the row position decides the date label:
 * position 0 reads as yesterday, position 1 as today with a circle behind it, and later rows show
 * a weekday. The item's date string is parsed as yyyy-MM-dd to produce the MM/dd number. Its
 * numeric value drives the index text, the level background, and the quality text and color
 * through BKWeatherTools.
 */
package com.velbedor.overview.of.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.weather.BKMojiAqiForecastBean;
import com.velbedor.overview.of.weather.util.BKDateUtils;
import com.velbedor.overview.of.weather.util.BKWeatherTools;

public final class BKAqi5DayAdapter extends BaseQuickAdapter<BKMojiAqiForecastBean, BaseViewHolder> {

    public BKAqi5DayAdapter() {
        super(R.layout.bk_item_aqi_5day);
    }

    /**
     * 子类实现该方法以自定义对项的处理。
     *
     * @param holder ViewHolder,正在处理的holder。
     * @param item   T,在指定位置的项。
     */
    @Override
    public void convert(BaseViewHolder holder, BKMojiAqiForecastBean item) {
        // Only position 1 is drawn at full opacity and every other row is dimmed to half, so today
        // stands out.
        holder.itemView.setAlpha(holder.getAdapterPosition() == 1 ? 1.0F : 0.5F);
        switch (holder.getAdapterPosition()) {
            case 0:
                // A resource id of 0 clears the circle that a recycled today row may still carry.
                holder.setBackgroundResource(R.id.tv_item_5day_date_bg, 0);
                holder.setText(R.id.tv_item_5day_date, "昨天");
                break;
            case 1:
                holder.setBackgroundResource(R.id.tv_item_5day_date_bg, R.mipmap.bk_shape_circle);
                holder.setText(R.id.tv_item_5day_date, "今天");
                break;
            default:
                holder.setBackgroundResource(R.id.tv_item_5day_date_bg, 0);
                holder.setText(R.id.tv_item_5day_date, BKDateUtils.getWeekDay(item.getDate()));
        }
        holder.setText(R.id.tv_item_5day_date_num, BKDateUtils.toLocaleString(BKDateUtils.strToDate(item.getDate(), "yyyy-MM-dd"), "MM/dd"));
        holder.setText(R.id.tv_item_5day_aqi, String.valueOf(item.getValue()));
        holder.setBackgroundResource(R.id.tv_item_5day_level, BKWeatherTools.getAqiIndexBg(item.getValue()));
        holder.setText(R.id.tv_type, BKWeatherTools.getAirQualityText(item.getValue(), 1));
        holder.setTextColor(R.id.tv_type, BKWeatherTools.getAqiIndexColor(item.getValue()));
    }
}
