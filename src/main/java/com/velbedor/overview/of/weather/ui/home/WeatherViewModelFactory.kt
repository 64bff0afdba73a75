/*
 * Builds the weather view model over a repository backed by a remote data source.
 */
package com.velbedor.overview.of.weather.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel
import app.repository.WeatherRepository
import app.repository.remote.RemoteDataSource

/**
 * 为 [BKWeatherViewModel] 提供依赖的 ViewModel 工厂。
 */
internal class WeatherViewModelFactory : ViewModelProvider.Factory {
    /**
     * Each call makes a new repository and data source. Any requested class still gets a
     * BKWeatherViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return BKWeatherViewModel(WeatherRepository(RemoteDataSource())) as T
    }
}
