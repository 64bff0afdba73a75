package com.velbedor.overview.of.weather.ui.home

import androidx.lifecycle.ViewModelProvider

/**
 * 为 [BKHomeCityWeatherFragment] 的 applicationViewModels 创建 NewInstanceFactory。
 */
internal val ApplicationViewModelsProducer: () -> ViewModelProvider.NewInstanceFactory = {
    ViewModelProvider.NewInstanceFactory()
}
