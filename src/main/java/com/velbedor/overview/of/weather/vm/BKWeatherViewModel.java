/*
 * Holds weather screen state: a result LiveData, the repository, an address bean and two lists of
 * 15-day weather beans, which the getters hand out directly.
 */
package com.velbedor.overview.of.weather.vm;

import com.velbedor.overview.of.weather.bean.BKAdressManagerBean;
import com.velbedor.overview.of.weather.bean.BKWeather15DayBean;
import com.velbedor.overview.of.weather.vm.base.BKBaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.repository.WeatherRepository;

import androidx.lifecycle.MutableLiveData;

public final class BKWeatherViewModel extends BKBaseViewModel {
    public final MutableLiveData<Object> resultLiveData;
    public final WeatherRepository weatherRepository;

   public List<BKWeather15DayBean> forecastList;

    public BKAdressManagerBean addressBean;

    public List<BKWeather15DayBean> weatherList;

    /**
     * Returns the list field itself, not a copy, so changes a caller makes to it are seen by the
     * view model.
     */
    public final List<BKWeather15DayBean> getWeatherList() {
        return weatherList;
    }

    public final List<BKWeather15DayBean> getForecastList() {
        return forecastList;
    }


    public BKWeatherViewModel(WeatherRepository weatherRepository) {
        Intrinsics.checkNotNullParameter(weatherRepository, "weatherRepository");
        this.weatherRepository = weatherRepository;
        this.resultLiveData = new MutableLiveData<>();
        // Every field starts non-null: the address bean is built from two empty strings, and both
        // lists are empty ArrayLists. The getters therefore never return null unless a caller
        // replaces the public fields.
        addressBean =  new BKAdressManagerBean("","");
        weatherList = new ArrayList();
        forecastList = new ArrayList();
    }
}
