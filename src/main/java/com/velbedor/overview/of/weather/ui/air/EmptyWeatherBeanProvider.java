package com.velbedor.overview.of.weather.ui.air;

import com.velbedor.overview.of.weather.bean.BKWeather15DayBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new empty bean for a marker row, called once by each of the activity's lazy holders.
 */
public final class EmptyWeatherBeanProvider extends Lambda<BKWeather15DayBean> implements Function0<BKWeather15DayBean> {
    public static final EmptyWeatherBeanProvider INSTANCE = new EmptyWeatherBeanProvider();

    public EmptyWeatherBeanProvider() {
        super(0);
    }

    @Override
    public final BKWeather15DayBean invoke() {
        return new BKWeather15DayBean();
    }
}
