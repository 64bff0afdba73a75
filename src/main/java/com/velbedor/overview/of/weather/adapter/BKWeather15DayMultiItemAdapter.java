/*
 * Binds a 15-day forecast list that mixes row kinds chosen by each bean's item type: 0 for a day
 * row, 1 for the bk_item_15day_more layout and 2 for an ad slot. Day rows are bound the same way
 * BKWeather15DayAdapter binds them, while ad rows hand their container and the stored activity to
 * AdUtilsKt.showAd.
 */
package com.velbedor.overview.of.weather.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKWeather15DayBean;
import com.velbedor.overview.of.weather.util.BKDateUtils;
import com.velbedor.overview.of.weather.util.BKWeatherTools;

import app.ui.util.AdUtilsKt;

public final class BKWeather15DayMultiItemAdapter extends
        BaseMultiItemQuickAdapter<BKWeather15DayBean, BaseViewHolder> {
    /**
     * Used only to show ads in type-2 rows.
     */
    private final Activity activity;

    public BKWeather15DayMultiItemAdapter(Activity activity) {
        super();
        this.activity = activity;
        // addItemType maps each bean's getItemType value to the layout inflated for it, so the
        // item types this adapter lays out are 0, 1 and 2.
        this.addItemType(0, R.layout.bk_item_weather_15day);
        this.addItemType(1, R.layout.bk_item_15day_more);
        this.addItemType(2, R.layout.bk_item_ad_middle);
    }

    @Override
    public void convert(BaseViewHolder holder,
                        BKWeather15DayBean item) {
        Log.e("Wey", "item type: " + item.getItemType());
        switch (item.getItemType()) {
            case 0:
                // Temperatures use min and max of day and night, so a day of 12 and a night of 20
                // give 12° low and 20° high.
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

                // The inner getType value, not the item type, selects the icon set and the
                // first-row labels: type 1 starts at today, type 2 starts at a dimmed yesterday
                // row followed by today.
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
                            holder.itemView.setAlpha(0.5F);
                            holder.setText(R.id.xingqi, "昨天");
                        } else if (holder.getAdapterPosition() == 1) {
                            // Alpha is reset to 1 because a recycled holder may come from the
                            // dimmed yesterday row.
                            holder.itemView.setAlpha(1.0F);
                            holder.setText(R.id.xingqi, "今天");
                        } else {
                            holder.itemView.setAlpha(1.0F);
                            holder.setText(R.id.xingqi, item.getWeekDay());
                        }

                        holder.setImageResource(R.id.weather_img, BKWeatherTools.getMojiWeatherIcon(item.getIconDay()));
                }
                // This break ends the day-row case; without it control would fall into case 2 and
                // look up the ad container inside a day-row layout.
                break;
            case 2:
                ViewGroup adContainer = holder.getView(R.id.adMiddleContainer);
                // Each bind of an ad row calls showAd again with the same container.
                AdUtilsKt.showAd(activity, adContainer, null, 4);
        }
    }
}
