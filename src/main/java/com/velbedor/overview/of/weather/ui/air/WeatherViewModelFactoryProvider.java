package com.velbedor.overview.of.weather.ui.air;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.data.net.api.repository.AppRepository;
import com.app.data.net.api.repository.source.DataSource;
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds BKWeatherViewModel with an AppRepository over a new DataSource. create ignores the
 * requested class, so this factory must only be asked for BKWeatherViewModel, or the unchecked
 * cast fails where the result is used.
 */
public final class WeatherViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public static final WeatherViewModelFactoryProvider INSTANCE = new WeatherViewModelFactoryProvider();

    public WeatherViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> cls) {
                return (T) new BKWeatherViewModel(new AppRepository(new DataSource()));
            }
        };
    }
}
