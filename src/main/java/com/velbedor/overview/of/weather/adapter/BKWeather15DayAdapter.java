/*
 * Binds one day of a 15-day forecast per row of bk_item_weather_15day: the date, weather text, low
 * and high temperature, an air quality label coloured by BKWeatherTools, and a weekday label with
 * an icon. The item's type decides both the icon mapping and how the first rows are labelled.
 */
package com.velbedor.overview.of.weather.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKWeather15DayBean;
import com.velbedor.overview.of.weather.util.BKDateUtils;
import com.velbedor.overview.of.weather.util.BKWeatherTools;

public final class BKWeather15DayAdapter
        extends BaseQuickAdapter<BKWeather15DayBean, BaseViewHolder> {
    public BKWeather15DayAdapter() {
        super(R.layout.bk_item_weather_15day);
    }

    @Override
    public int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    public void convert(BaseViewHolder holder,
                        BKWeather15DayBean item) {
        // Low and high come from min and max of the day and night values, so a day of 12 and a
        // night of 20 show 12° low and 20° high whichever of the two is warmer.
        holder.setText(R.id.date, BKDateUtils.getWeatherDate(item.getTime(), "MM/dd"))
                .setText(R.id.weather_week, item.getWeatherText1())
                .setText(R.id.weather_low_tem, Math.min(item.getTempNight(),
                        item.getTempDay()) + "°")
                .setText(R.id.weather_tem, Math.max(item.getTempNight(),
                        item.getTempDay()) + "°");
        if (item.getAirLevel() != null) {
            holder.setText(R.id.weather_aqi, item.getAirLevel());
            TextView txt = holder.getView(R.id.weather_aqi);
            BKWeatherTools tools = BKWeatherTools.INSTANCE;
            String airLevel = item.getAirLevel();
            txt.setTextColor(tools.getAqiIndexColor(airLevel));
        }

        // Type 1 lists start with today and use the HF icon set; type 2 lists start with yesterday
        // and use the Moji icon set.
        switch (item.getType()) {
            case 1:
                if (holder.getAdapterPosition() == 0) {
                    holder.setText(R.id.xingqi, "今天");
                } else {
                    holder.setText(R.id.xingqi, item.getWeekDay());
                }

                holder.setImageResource(R.id.weather_img, BKWeatherTools.getHFWeatherIcon(item.getIconDay()));
                break;
            case 2:
                if (holder.getAdapterPosition() == 0) {
                    // Alpha is set on every type-2 branch because holders are recycled, and a row
                    // reused from the dimmed yesterday slot would otherwise stay half-transparent.
                    holder.itemView.setAlpha(0.5F);
                    holder.setText(R.id.xingqi, "昨天");
                } else if (holder.getAdapterPosition() == 1) {
                    holder.itemView.setAlpha(1.0F);
                    holder.setText(R.id.xingqi, "今天");
                } else {
                    holder.itemView.setAlpha(1.0F);
                    holder.setText(R.id.xingqi, item.getWeekDay());
                }

                holder.setImageResource(R.id.weather_img, BKWeatherTools.getMojiWeatherIcon(item.getIconDay()));
        }

    }
}
