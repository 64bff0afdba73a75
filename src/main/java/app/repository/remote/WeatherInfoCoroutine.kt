/*
 * Holds the headers and body map with a RemoteDataSource as a no-argument suspend function, so
 * each invocation sends a new weather request with those same maps.
 */
package app.repository.remote

import com.velbedor.overview.of.weather.bean.base.BKResultData
import com.velbedor.overview.of.weather.bean.weather.BKWeather

class WeatherInfoCoroutine(
    private val remote: RemoteDataSource,
    private val headers: Map<String, Any>,
    private val map: Map<String, Any>
) : suspend () -> BKResultData<BKWeather?> {

    override suspend operator fun invoke(): BKResultData<BKWeather?> {
        return remote.getWeatherInfo(headers, map)
    }

}
