package com.velbedor.overview.of.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.weather.BKHFAirquality1dayBean;
import com.velbedor.overview.of.weather.util.BKDateUtils;
import com.velbedor.overview.of.weather.util.BKWeatherTools;

/**
 * One column per hour of the HF 24-hour air quality: the AQI value, a bar in the band colour and
 * the hour.
 */
public final class BKAqi24HourAdapter extends BaseQuickAdapter<BKHFAirquality1dayBean, BaseViewHolder> {
    public BKAqi24HourAdapter() {
        super(R.layout.bk_item_aqi_24hour);
    }

    @Override
    public void convert(BaseViewHolder holder, BKHFAirquality1dayBean item) {
        holder.setText(R.id.tv_item_24h_aqi, String.valueOf(item.getIndex()));
        holder.setBackgroundResource(R.id.v_item_24h_level, BKWeatherTools.getAqiIndexBg(item.getIndex()));
        holder.setText(R.id.tv_item_24h_time, BKDateUtils.dateToStr(BKDateUtils.strToDate(item.getDate(), "yyyy-MM-dd'T'HH:mm:ssXXX"), "HH:mm"));
    }
}
