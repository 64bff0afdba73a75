/*
 * Fetches weather info by handing request headers and query parameters, with the injected remote
 * data source, to a WeatherInfoCoroutine run through safeApiCall.
 */
package app.repository

import app.repository.remote.RemoteDataSource
import app.repository.remote.WeatherInfoCoroutine
import com.velbedor.overview.of.weather.bean.base.BKResultData
import com.velbedor.overview.of.weather.bean.weather.BKWeather
import com.velbedor.overview.of.weather.util.safeApiCall

class WeatherRepository(
    private val weatherRemoteDataSource: RemoteDataSource
) {
    suspend fun getWeatherInfo(
        headers: Map<String, Any>,
        map: Map<String, Any>
    ): BKResultData<BKWeather?> {
        // Both maps pass through unchanged, and the BKResultData from safeApiCall is returned as
        // is.
        val result = safeApiCall(
            WeatherInfoCoroutine(weatherRemoteDataSource, headers, map)
        )
        if (result is BKResultData.Success){
        }
        return result
    }
}
