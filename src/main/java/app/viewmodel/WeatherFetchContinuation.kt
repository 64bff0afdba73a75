/*
 * Loads weather for BKWeatherViewModel and posts either the BKWeather or an exception to
 * resultLiveData.
 */
package app.viewmodel

import com.velbedor.overview.of.weather.bean.base.BKResultData
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BKWeatherViewModel.WeatherFetchContinuation(
    headers: Map<String, Any>,
    map: Map<String, Any>
) {
    // The fetch runs on Dispatchers.IO, and posting below happens after returning to the caller's
    // context.
    val result = withContext(Dispatchers.IO) {
        weatherRepository.getWeatherInfo(headers, map)
    }
    if (result is BKResultData.Success) {
        // Null data on a Success is posted as an IOException, so observers see a failure.
        if (result.data != null) {
            resultLiveData.setValue(result.data)
        } else {
            resultLiveData.setValue(IOException("Failed to get data"))
        }
    } else if (result is BKResultData.Error) {
        resultLiveData.setValue(result.exception)
    }
}
