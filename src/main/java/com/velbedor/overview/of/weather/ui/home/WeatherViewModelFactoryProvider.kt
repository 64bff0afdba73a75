/*
 * Supplies a new WeatherViewModelFactory each time it is invoked.
 */
package com.velbedor.overview.of.weather.ui.home

import androidx.lifecycle.ViewModelProvider

internal val WeatherViewModelFactoryProvider: () -> ViewModelProvider.Factory = { WeatherViewModelFactory() }
