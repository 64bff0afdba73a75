package com.velbedor.overview.of.weather.ui.air;

import com.velbedor.overview.of.weather.bean.BKWeather15DayBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new empty bean for the second marker row, called once by the activity's lazy holder.
 */
public final class WeatherBean2Provider extends Lambda<BKWeather15DayBean> implements Function0<BKWeather15DayBean> {
    public static final WeatherBean2Provider INSTANCE = new WeatherBean2Provider();

    public WeatherBean2Provider() {
        super(0);
    }

    @Override
    public final BKWeather15DayBean invoke() {
        return new BKWeather15DayBean();
    }
}
