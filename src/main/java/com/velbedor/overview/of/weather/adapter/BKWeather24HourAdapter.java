/*
 * Binds one hour of forecast per row of item_24h: weather text, temperature, wind direction and
 * level, an icon, and an hour label with its background. The item's type picks the icon mapping
 * and the rule for marking the current hour, and type 2 also dims the hour that has just passed.
 * Both rules compare against the device clock at bind time, formatted through BKDateUtils with the
 * pattern HH.
 */
package com.velbedor.overview.of.weather.adapter;

import android.graphics.Color;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKWeather24HBean;
import com.velbedor.overview.of.weather.util.BKDateUtils;
import com.velbedor.overview.of.weather.util.BKWeatherTools;

import java.util.Date;
import java.util.Objects;

public final class BKWeather24HourAdapter
        extends BaseQuickAdapter<BKWeather24HBean, BaseViewHolder> {
    public BKWeather24HourAdapter() {
        super(R.layout.item_24h);
    }

    @Override
    public void convert(BaseViewHolder holder,
                        BKWeather24HBean item) {
        // The int cast truncates the temperature, so 23.7 shows as 23°, and the wind direction and
        // level get their suffixes appended.
        holder.setText(R.id.wind_name, item.getWeather())
                .setText(R.id.weather_desc, (int) item.getTem() + "°")
                .setText(R.id.wind_direction, item.getWindDirection() + "风")
                .setText(R.id.wind_value, item.getWindLevel() + "级");

        Log.e("Wey", "item type: " + item.getType());
        switch (item.getType()) {
            case 1:
                holder.setImageResource(R.id.wind_img, BKWeatherTools.getHFWeatherIcon(item.getWeatherIcon()));
                // Type 1 compares the hour as text, so the item's time must equal the formatted
                // current hour exactly, and only the first row can be labelled now.
                if (holder.getAdapterPosition() == 0 && Objects.equals(BKDateUtils.dateToStr(new Date(), "HH"), item.getTime())) {
                    holder.setText(R.id.time, "现在");
                    holder.setBackgroundColor(R.id.bg_img, Color.parseColor("#ffffff"));
                } else {
                    holder.setText(R.id.time, item.getTime() + "时");
                    holder.setBackgroundColor(R.id.bg_img, Color.parseColor("#c2ffffff"));
                }
                break;
            case 2:
                // Type 2 uses the Moji icon mapping instead of the HF one, and compares hours as
                // parsed integers.
                holder.setImageResource(R.id.wind_img, BKWeatherTools.getMojiWeatherIcon(item.getWeatherIcon()));
                Log.e("wey", "position:" + holder.getAdapterPosition() + " && cur time:" + BKDateUtils.dateToStr(new Date(), "HH") + " && item time:" + item.getTime());
                // the first item may be the hour that has just passed; it is dimmed
                if (holder.getAdapterPosition() == 0 &&
                        Integer.parseInt(BKDateUtils.dateToStr(new Date(), "HH")) == (Integer.parseInt(item.getTime()) + 1) % 24) {
                    // At 10:xx, a first item with time "09" matches, since 10 == 9 + 1. At 00:xx,
                    // an item "23" matches too (0 == 24 % 24). A non-numeric time throws
                    // NumberFormatException.
                    holder.setText(R.id.time, item.getTime() + "时");
                    holder.setBackgroundColor(R.id.bg_img, Color.parseColor("#f4f4f4"));
                    holder.itemView.setAlpha(0.5F);
                    break;
                } else if ((holder.getAdapterPosition() == 1 ||
                        holder.getAdapterPosition() == 0) &&
                        Integer.parseInt(BKDateUtils.dateToStr(new Date(),
                                "HH")) == Integer.parseInt(item.getTime())) {
                    holder.itemView.setAlpha(1.0F);
                    holder.setText(R.id.time, "现在");
                    holder.setBackgroundResource(R.id.bg_img,
                            R.drawable.radar_bg);
                    break;
                } else {
                    holder.itemView.setAlpha(1.0F);
                    holder.setTextColor(R.id.time, Color.parseColor("#383838"));
                    holder.setText(R.id.time, item.getTime() + "时");
                    holder.setBackgroundResource(R.id.bg_img, R.drawable.bg_24h_item);
                }
        }

    }
}
