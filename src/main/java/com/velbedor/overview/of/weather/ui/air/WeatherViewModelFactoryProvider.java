package com.velbedor.overview.of.weather.ui.air;

import androidx.lifecycle.ViewModelProvider;

import com.velbedor.overview.of.weather.ui.home.WeatherViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands out the weather home's factory, which builds BKWeatherViewModel over a WeatherRepository.
 * create ignores the requested class, so this factory must only be asked for BKWeatherViewModel, or
 * the unchecked cast fails where the result is used.
 */
public final class WeatherViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public static final WeatherViewModelFactoryProvider INSTANCE = new WeatherViewModelFactoryProvider();

    public WeatherViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return new WeatherViewModelFactory();
    }
}
